/*
 * Shows adConfig.items one at a time in the container. Each ImageView is loaded the first time it
 * is needed and cached in views. After showing an image, the task reposts itself on mainHandler,
 * delayed by adConfig.count.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;

public class ImageSlideshow extends SafeRunnable2 {
    public final SlotResult adConfig;
    public final MovieElementView adapter;
    public final ImageView[] views;
    public int index;
    public final FrameLayout container;

    public ImageSlideshow(final MovieElementView adapter, final SlotResult adConfig, final FrameLayout container) {
        this.adapter = adapter;
        this.adConfig = adConfig;
        this.container = container;
        // One cache slot per item, fixed at construction.
        this.views = new ImageView[adConfig.items.size()];
        this.index = 0;
    }

    @Override
    public void execute() {
        ImageView view = this.views[this.index];
        if (view == null && this.adConfig.items.size() > this.index) {
            view = this.adapter.imageLoader.load(this.adapter.context, this.adConfig.items.get(this.index));
            this.views[this.index] = view;
        }
        for (int i = 0; i < this.container.getChildCount(); ++i) {
            AdUtils.removeFromParent(this.container.getChildAt(i));
        }
        // The image fills the container, since -1 is MATCH_PARENT for both width and height.
        this.container.addView(view, new FrameLayout.LayoutParams(-1, -1));
        // With 3 items, showing index 2 makes index 3. If isEnabled is true it wraps to 0 and the
        // show repeats; otherwise 3 fails the check below and the slideshow stops on the last
        // image.
        if (++this.index >= this.adConfig.items.size() && this.adConfig.isEnabled) {
            this.index = 0;
        }
        if (this.index < this.adConfig.items.size()) {
            this.adapter.mainHandler.postDelayed(this, this.adConfig.count);
        }
    }
}
