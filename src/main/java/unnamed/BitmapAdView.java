/*
 * Banner view for an image ad. start asks the ImageLoader's engine for the file behind the ad's
 * skipSetting key and subscribes a callback. When the bitmap arrives, the callback wraps it in a
 * new ImageView, adds it to the inherited contentLayout under the inherited lock, and registers
 * this view with the tracker. Load errors go to the AdController with 0. refresh reports the
 * visible fraction and the time to the controller. The playback methods do nothing and the status
 * getters return 0 or false.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public class BitmapAdView extends BannerView {
	public final AdController callback;
	public final AdInstance adData2;
	public final Context context2;
	public ImageView imageView;
	public final ImageLoader loader;
	public ImageLoader.Callback listener;

	@Override
	public void start() {
		// The callback is built once and reused, so later start calls subscribe the same instance.
		if (listener == null) {
			listener = new ImageLoader.Callback() {
				@Override
				public void onError(@NonNull DetailedError e) {
					((AdController) callback).onError(e, 0);
				}

				@Override
				public void onLoaded(@NonNull Bitmap bitmap) {
					imageView = new ImageView(context2);

					imageView.setImageBitmap(bitmap);
					ImageView imageView1 = imageView;
					//noinspection SynchronizeOnNonFinalField
					synchronized (BitmapAdView.this.lock) {
						OverlayFrameLayout contentLayout1 = contentLayout;
						contentLayout1.addView(imageView1, contentLayout1.layoutParams);
					}

					// The tracker learns of this view only after the image has been added.
					tracker.addListener(BitmapAdView.this);
				}
			};
		}

		ImageLoader loader = this.loader;
		CacheKey skipSetting = this.adData2.ad.skipSetting;
		ImageLoader.Callback listener = this.listener;
		// One CacheKey serves both the file lookup and, through its key, the session lookup;
		// callbacks are delivered via loader.mainHandler.
		loader.engine.getOrCreateFile(skipSetting).getOrCreateSession(skipSetting.key, loader.mainHandler).addCallback(listener);
	}

	@Override
	public void setMode(int mode) {

	}

	@Override
	public void setPlaying(boolean playing) {

	}

	@Override
	public int getPosition() {
		return 0;
	}

	@Override
	public int getState() {
		return 0;
	}

	@Override
	public void setMuted(boolean muted) {

	}

	@Override
	public int getDuration() {
		return 0;
	}

	@Override
	public boolean isLoaded() {
		return false;
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public boolean isViewable() {
		return false;
	}

	@Override
	public boolean isCompleted() {
		return false;
	}

	@Override
	public boolean isReady() {
		return false;
	}

	@Override
	public void refresh() {
		double fraction;
		//noinspection SynchronizeOnNonFinalField
		synchronized (lock) {
			fraction = visibleFraction();
		}
		AdController callback = this.callback;
		// The exposure is stamped with wall-clock milliseconds read after the fraction was
		// computed.
		long currentTimeMillis = System.currentTimeMillis();
		((AdController) callback).updateExposure(currentTimeMillis, fraction);
	}

	@Override
	public void stop() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void restart() {

	}

	@Override
	public void close() {

	}

	public BitmapAdView(
			@NonNull Context context,
			@NonNull AdInstance adData,
			@NonNull AdController callback,
			@NonNull BatchScheduler tracker,
			@NonNull ImageLoader loader,
			@NonNull AdConfig contextRef) {
		// The ad's cacheMode, the tracker and the config go to BannerView, with false as the last
		// argument.
		super(context, adData.ad.cacheMode, tracker, contextRef, false);
		this.context2 = context;
		this.adData2 = adData;
		this.callback = callback;
		this.loader = loader;
	}
}
