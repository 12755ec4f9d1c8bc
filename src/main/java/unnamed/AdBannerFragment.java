/*
 * Loads a banner ad into a dialog's content container once that container has been laid out.
 * `populateContent` registers a global-layout listener. When the listener fires, it reads the slot
 * id from resources and sizes the request to the container's width and height. It then passes both
 * to `FiveAdLoader.load` and hides the progress bar. `onAttach` must run first, because the
 * listener casts the stored context to an `Activity`.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.lastprojects111.tsukiaerudotest.R;

public class AdBannerFragment extends HttpDialogFragment {

    public Context context;

    @Override
    public void populateContent(final ViewGroup container) {
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                Activity act = (Activity) AdBannerFragment.this.context;
                Context context = AdBannerFragment.this.context;
                String id = context.getString(R.string.five_slot_id_banner_dialog_300_250);
                ViewGroup adContainer = container;
                FiveAdLoader.FiveAdOptions options = FiveAdLoader.createOptions();
                Point requestSize = new Point();
                requestSize.x = container.getWidth();
                requestSize.y = container.getHeight();
                FiveAdLoader.load(act, id, adContainer, requestSize, options);

                AdBannerFragment.this.hideProgressBar();

                // Removing the listener after its first pass keeps later layouts from loading
                // another ad into the same container.
                container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
