/*
 * Click listener that empties the banner config's container by removing all of its child views on
 * each click.
 */
package unnamed;

import android.view.View;

public class ClearViewsClickListener implements View.OnClickListener
{
    public final BannerConfig target;

    public ClearViewsClickListener(BannerConfig config) {
        this.target = config;
    }

    @Override
    public void onClick(View view) {
        this.target.container.removeAllViews();
    }
}
