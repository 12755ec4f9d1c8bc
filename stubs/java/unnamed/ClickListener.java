package unnamed;

import android.view.View;

/**
 * Stand-in for the Five ad SDK's banner click listener. The stand-in shows no ad content, so a
 * tap has nothing to open.
 */
public class ClickListener implements View.OnClickListener {
    public final BannerView bannerView;

    public ClickListener(BannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void onClick(View v) {
    }
}
