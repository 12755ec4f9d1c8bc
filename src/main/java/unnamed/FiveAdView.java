package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

public class FiveAdView extends SizedAdLayout implements Viewable {
    @Nullable
    public ViewableCallback listener = null;

    public FiveAdView(final Context context, final String slotId, final int viewId) {
        // Both the controller and the movie view take the same core from the shared AdSdkHolder.
        super(context, new AdController2(context, slotId, new MovieElementView(context, AdSdkHolder.getInstance().core), AdSdkHolder.getInstance().core, false, true), viewId);
    }

    @Override
    public String getAdId() {
        // The ad id is the slot id the controller was built for; it is used in error logs.
        return controller.viewController.slotId;
    }

}
