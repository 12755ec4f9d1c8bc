/*
 * Places one shared BannerView inside whichever MovieElementView is currently set, moving it out
 * of its previous parent first; setAd runs entirely under lock, so concurrent calls are applied
 * one after another.
 */
package unnamed;

import androidx.annotation.NonNull;

public class AdContainer {
    public final BannerView view; 
    public MovieElementView currentAd; 
    public final Object lock = new Object();

    public AdContainer(@NonNull BannerView view) {
        this.view = view;
    }

    public void setAd(@NonNull MovieElementView ad) {
        synchronized (lock) {
            // Setting the same ad again is a no-op, so the banner is not detached and re-added.
            if (currentAd == ad) {
                return;
            }

            currentAd = ad;
            // An Android view that still has a parent cannot be added to another one, so the
            // banner is detached before addView.
            AdUtils.removeFromParent(view); 
            BannerView view;

            MovieElementView nativeAd = (MovieElementView) ad;
            view = this.view; 
            nativeAd.addView(view);
            view.addTrackedView(nativeAd); 
            Creative lineItemId = nativeAd.page;
            // Without a page, the banner is attached and tracked but gets no ad data and no layout
            // pass.
            if (lineItemId != null) {
                AdViewport movieAsset =
                        nativeAd.findMovieSource(lineItemId); 
                view.setAdData(movieAsset);
                nativeAd.layoutElements(
                        view.getPosition(), nativeAd.getWidth(), nativeAd.getHeight());
            }
        }
    }
}
