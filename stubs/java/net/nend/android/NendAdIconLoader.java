// Stand-in for nend's NendAdIconLoader: keeps the icon views, which stay empty.
package net.nend.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class NendAdIconLoader {
    private final List<NendAdIconView> iconViews = new ArrayList<>();

    public NendAdIconLoader(Context context, int spotId, String apiKey) {}

    /**
     * Kept only; nend's loader fills its views with icon ads.
     */
    public void addIconView(NendAdIconView iconView) {
        iconViews.add(iconView);
    }
}
