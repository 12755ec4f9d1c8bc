/*
 * Creates ADG ad views per location ID and keeps them in maps and lists keyed by that ID. Later it
 * places a stored view into a screen container sized from the container's width. createBanner or
 * createRectBanner must run before attachBanner for the same ID: attachBanner looks the view up in
 * bannersById, and uses rectangle base sizes only if the ID was recorded in rectIds. The resize is
 * posted to run after the container is laid out, then scales the ad and its parent to the measured
 * width.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.core.content.res.ResourcesCompat;

import com.lastprojects111.tsukiaerudotest.R;
import com.socdm.d.adgeneration.ADG;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.dalterel.pstemp.framework.main.ads.BannerAdContainer;

public class AdManager2 {

    /**
     * Keyed by location ID, so a second createBanner for the same ID replaces the earlier view
     * here.
     */
    public HashMap<String, ADG> bannersById = new HashMap<>();
    public HashMap<String, ADG> secondaryAds = new HashMap<>();
    public ArrayList<String> rectIds = new ArrayList<>();
    public ArrayList<String> loadedIds = new ArrayList<>();
    public Activity activity;
    @ColorInt
    public int mainColor;

    //  テスト広告か否か
    public static boolean testMode;

    public AdManager2(Activity activity) {
        this.activity = activity;
        // Passing a null theme resolves the color without theme attributes.
        this.mainColor = ResourcesCompat.getColor(
            activity.getResources(),
            R.color.main_color,
            null);
    }

    /**
     * Starts every view in both maps, in HashMap iteration order, which is unspecified.
     */
    public void startAll(){
        for(Map.Entry<String, ADG> entry : bannersById.entrySet()) {
            ADG adg = entry.getValue();
            adg.start();
        }
        for(Map.Entry<String, ADG> entry : secondaryAds.entrySet()) {
            ADG adg = entry.getValue();
            adg.start();
        }
    }

	//  ロケーションIDから新しい標準サイズな広告バナーを作る
    public ADG createBanner(String locationId) {
        ADG banner = new ADG(activity);
        banner.setLocationId(locationId);
        banner.setAdListener(new AdGenListener(this, banner));
        // The static flag is read once at creation, so changing testMode later does not affect
        // banners already built.
        banner.setEnableTestMode(testMode);
        banner.setAdFrameSize(ADG.AdFrameSize.SP);
        bannersById.put(locationId, banner);
        return banner;
    }

	//  ロケーションIDから新しい矩形サイズな広告バナーを作る
	public ADG createRectBanner(String locationId) {
		// Both lists are ArrayLists, so calling this twice with one ID stores that ID twice.
		loadedIds.add(locationId);
		ADG banner = this.createBanner(locationId);
		// Overrides the SP frame size that createBanner just set.
		banner.setAdFrameSize(ADG.AdFrameSize.RECT);
		rectIds.add(locationId);
		return banner;
	}

	//  バナー広告の保持されたコンテナーをリサイズ
	public final void resizeContainer(BannerAdContainer container, ADG banner, String locationId){
        // Example: a 720 px wide container at density 2.0 is 360 dp; with base 300×250 the scale
        // is 1.2 and the height is 300 dp.
        float scale = container.context.getResources().getDisplayMetrics().density;
        container.widthDp = container.getWidth() / scale;	//　幅を取得してdpに返還
        container.scale = container.widthDp / container.baseWidth;
        container.heightDp = container.baseHeight * container.scale;
        // Before layout the width is 0, and any width under 1 dp truncates to 0, so no size is
        // applied in that case.
        if ((int) container.widthDp != 0) {
            banner.setAdFrameSize(ADG.AdFrameSize.FREE.setSize((int) container.widthDp, (int) container.heightDp));
            banner.setAdScale(container.scale);	//　バナーのリサイズ
            Log.d(AdManager2.class.getSimpleName(), "ゾーン" + locationId + "/リサイズ:w" + (int) container.widthDp + "/h" + (int) container.heightDp);

            //  コンテナーの親もリサイズ
            ViewGroup parent = (ViewGroup) container.getParent();
            if (parent != null) {
                // The parent is sized in pixels converted back from the truncated dp values, so it
                // matches the frame set above.
                parent.getLayoutParams().width = (int) AdUtils.dpToPx(activity, (int) container.widthDp);
                parent.getLayoutParams().height = (int) AdUtils.dpToPx(activity, (int) container.heightDp);
                parent.requestLayout();
            }
        }
    }

	//  保存されたバナーとサイズに基づいて内容を表示
    public final void attachBanner(ViewGroup returnContainer, String locationId) {
        // 先に広告が取得されていてコンテナと同一IDなら広告追加の処理を行う
        ADG adg = bannersById.get(locationId);
        // Without a prior createBanner or createRectBanner for this ID there is nothing to attach,
        // and the caller's container is left unchanged.
        if(adg == null){
            Log.d(AdManager2.class.getSimpleName(), "adg=null");
            return;
        }
        // Android refuses to add a view that already has a parent, so the banner is detached
        // first; removeAllViews also clears any other children of that old parent.
        ViewGroup parent=(ViewGroup)adg.getParent();
        if(parent!=null) {
            parent.removeAllViews();
        }
        BannerAdContainer adContainer = new BannerAdContainer(activity);
        ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER_VERTICAL|Gravity.CENTER_HORIZONTAL);
        adContainer.setLayoutParams(lp);
        // Other IDs keep BannerAdContainer's own base size, which resizeContainer then scales.
        if(rectIds.contains(locationId)){
            adContainer.baseWidth=300;
            adContainer.baseHeight=250;
            Log.d(AdManager2.class.getSimpleName(), "ビッグバナーのベースサイズに変更");
        }
        returnContainer.addView(adContainer);
        // post queues the resize until after the current layout pass, when getWidth returns the
        // measured width instead of 0.
        adContainer.post(() -> resizeContainer(adContainer, adg, locationId));
        // This runs before the posted resize, so the banner is already inside the container when
        // it is scaled.
        adContainer.addView(adg);
    }
}
