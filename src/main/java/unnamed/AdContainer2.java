/*
 * Builds the video overlay inside mediaContainer: an optional logo, the texture view that draws
 * the video, a hidden image view for screenshots and a hidden loading view. Every view change,
 * including the keep-screen-on toggles, is posted to one main-looper Handler, so callers on any
 * thread get the changes on the UI thread in the order they posted them. takeScreenshot copies the
 * current texture frame into a bitmap and shows it in the image view, or passes the error and
 * playback position to the host's listener. show() turns keep-screen-on on before posting its two
 * hide runnables.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdContainer2 {
    public void play() { } // stand-in member
    public void flush() { } // stand-in member
    public void pause() { } // stand-in member
    public android.os.Handler handler; // stand-in member
    public void reset() { } // stand-in member

    /**
     * Read only on the screenshot failure path, where it is cast to a controller to reach its
     * listener and playback position.
     */
    @NonNull
    public final AdHost host;

    /**
     * Its keep-screen-on flag is what preventScreenSleep and allowScreenSleep switch.
     */
    @NonNull
    public final ViewGroup contentLayout;

    public interface AdHost {
    }

    /**
     * Parent of every child added through AddViewRunnable; each addView appends, so post order
     * decides draw order.
     */
    @NonNull
    public final ViewGroup mediaContainer;

    @NonNull
    public final SurfaceTextureHolder screenshotSource;

    /**
     * Bound to the main looper, so every posted runnable runs on the UI thread whatever thread
     * posted it.
     */
    @NonNull
    public final Handler mainHandler;

    @NonNull
    public final LoadingView progressView;

    @NonNull
    public final ImageView imageView;

    /**
     * Views are created hidden and attached only through posted runnables, so none is attached
     * when the constructor returns. The posts keep this order: logo (only if imageKey is
     * non-null), texture view, screenshot image, loading view. Later children draw over earlier
     * ones, so a visible screenshot covers the video and the loading view sits on top of both.
     */
    public AdContainer2(@NonNull Context context,
                        @NonNull AdHost host,
                        @NonNull ViewGroup contentLayout,
                        @NonNull ViewGroup mediaContainer,
                        @NonNull ImageLoader loader,
                        @Nullable CacheKey imageKey,
                        @NonNull SurfaceTextureHolder screenshotSource) {
        super();
        System.identityHashCode(this);

        this.host = host;
        this.contentLayout = contentLayout;
        this.mediaContainer = mediaContainer;
        this.screenshotSource = screenshotSource;
        this.mainHandler = new Handler(Looper.getMainLooper());

        // NOTE: スクリーンショット用画像表示
        this.imageView = new ImageView(context);
        this.imageView.setVisibility(View.GONE);

        this.progressView = new LoadingView(context);
        this.progressView.setVisibility(View.GONE);

        if (imageKey != null) {
            ImageView logoView = loader.load(context, imageKey);
            mainHandler.post(new AddViewRunnable(this, logoView));
        }

        // NOTE: 動画描画用ビューを設定
        addChild(screenshotSource.textureView);
        mainHandler.post(new AddViewRunnable(this, this.imageView));
        mainHandler.post(new AddViewRunnable(this, this.progressView));
    }

    /**
     * The keep-screen-on post is queued before the two hide runnables, so it runs first.
     */
    public void show() {
        preventScreenSleep();

        mainHandler.post(new HideViewRunnable2(this));
        mainHandler.post(new HideViewRunnable(this));
    }

    /**
     * Posted rather than applied directly, so it may be called off the UI thread; if both
     * screen-sleep methods are called, the one called last wins.
     */
    public final void allowScreenSleep() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                contentLayout.setKeepScreenOn(false);
            }
        });
    }

    public final void addChild(@NonNull View view) {
        mainHandler.post(new AddViewRunnable(this, view));
    }

    public final void preventScreenSleep() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                contentLayout.setKeepScreenOn(true);
            }
        });
    }

    /**
     * スクリーンショットの取得
     */
    public final void takeScreenshot() {
        // Runs on the UI thread because it reads the TextureView and then updates the ImageView.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                SurfaceTextureHolder source = screenshotSource;
                Result result = null;
                // The texture is read while holding the holder's lock, so code that also
                // synchronizes on source.lock cannot run during the copy.
                synchronized (source.lock) {
                    Bitmap bitmap = null;
                    try {
                        // The buffer takes the view's current size; a width or height of 0 makes
                        // createBitmap throw IllegalArgumentException, which the generic catch
                        // records as the other-exception failure.
                        Bitmap buffer = Bitmap.createBitmap(source.textureView.getWidth(),
                                source.textureView.getHeight(), Bitmap.Config.RGB_565);
                        bitmap = source.textureView.getBitmap(buffer);
                    } catch (OutOfMemoryError e) {
                        // Out-of-memory is caught on its own, so a failed large allocation gets
                        // its own error code and does not crash the UI thread.
                        result = Result.failure(new DetailedError(
                                DetailedErrorCode.RESIZABLE_AD_VIDEO_VIEW_TAKE_SCREENSHOT_FAILED_OUT_OF_MEMORY, null, e));
                    } catch (Exception e) {
                        result = Result.failure(new DetailedError(
                                DetailedErrorCode.RESIZABLE_AD_VIDEO_VIEW_TAKE_SCREENSHOT_FAILED_OTHER_EXCEPTION, null, e));
                    }
                    // result is still null only if no exception occurred; getBitmap returns null
                    // when the surface is not available, which gives the surface-unavailable code.
                    if (result == null) {
                        if (bitmap == null) {
                            result = Result.failure(new DetailedError(
                                    DetailedErrorCode.RESIZABLE_AD_VIDEO_VIEW_TAKE_SCREENSHOT_FAILED_SURFACE_UNAVAILABLE));
                        } else {
                            result = Result.success(bitmap);
                        }
                    }
                }
                // On failure the listener gets the error and the current playback position, and
                // the image view is left as it was.
                if (!result.isSuccess) {
                    DetailedError error = result.error;
                    // Assumes the host is a VideoAdController whose listener is an
                    // AdEventListener; other hosts fail with a ClassCastException.
                    VideoAdController controller = (VideoAdController) host;
                    AdEventListener listener = controller.eventListener;
                    int position = controller.playback.currentPosition();
                    ((AdEventListener) listener).onPlaybackError(error, position);
                    return;
                }

                // The captured frame is shown over the video, since the image view was added after
                // the texture view.
                imageView.setImageBitmap((Bitmap) result.value);
                imageView.setVisibility(View.VISIBLE);
            }
        });
    }
}
