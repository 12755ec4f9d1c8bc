/*
 * Frame layout with two ImageLoader images. The pair's target image fills the frame, and the
 * source image sits on top starting at zero width. Each onValueChanged resizes the overlay to a
 * fraction of the frame's width.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Two stacked images; the overlay's width follows the reported ratio.
 */
public class SplitImageLayout extends FrameLayout implements ValueChangeListener {
	public final ImageView mainImage;
	public final ImageView overlayImage;


	public SplitImageLayout(Context context, ImageLoader loader, RequestPair pair) {
		super(context);
		this.mainImage = loader.load(context, pair.targetKey);
		this.overlayImage = loader.load(context, pair.sourceKey);

		// FIT_XY stretches each image to its view bounds, so the overlay is squeezed rather than
		// cropped as its width changes.
		mainImage.setScaleType(ImageView.ScaleType.FIT_XY);
		overlayImage.setScaleType(ImageView.ScaleType.FIT_XY);

		addView(mainImage, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// The overlay starts at width 0, so only the main image shows until the first value
		// change.
		addView(overlayImage, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	@Override
	public void onValueChanged(int oldPosition, int newPosition) {
		ViewGroup.LayoutParams params = overlayImage.getLayoutParams();
		// Integer math with the multiplication first: a 300px frame with 1 and 3 gives 100.
		// newPosition must be nonzero, or the division throws ArithmeticException.
		params.width = getWidth() * oldPosition / newPosition;
		overlayImage.setLayoutParams(params);
	}
}
