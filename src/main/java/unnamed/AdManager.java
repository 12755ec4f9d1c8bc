/*
 * Picks and shows video ads from several networks for numbered slots. Network ids 0 to 3 index
 * both the static zoneIds rows and this instance's zoneTable copy. A caller sets slotIndex and
 * currentNetwork or rewardNetwork, then calls initNetwork to create or load that network's ad
 * object, and setListener to attach the result callback. It checks isReady or canShowNetwork
 * before calling showNetwork. Maio state lives in static fields shared by every instance, while
 * the AppLovin dialog and the nend ad belong to this instance. Unity has an id and a zone row but
 * no branch in any switch here, so it is never initialized or shown.
 */
package unnamed;

import android.util.Log;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinSdk;
import com.lastprojects111.tsukiaerudotest.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.maio.sdk.android.MaioAds;

import net.nend.android.NendAdRewardedVideo;
import net.dalterel.pstemp.activities.base.BaseActivity;

public class AdManager {

    public BaseActivity activity;
    public AdCallback callback;

    public List<List<Integer>> zoneTable;

    /**
     * 現在のネットワークかリワード用ネットワークで、指定スロットの広告が表示できるかを返す
     */
    public boolean isReady(int slotIndex){
        // Both lookups use the same slotIndex, which must be 0 to 2, and a stored 0 becomes an
        // empty id. For example, currentNetwork 0 with slot 0 gives an empty string, so Maio is
        // asked without a zone. Whichever network is AppLovin or nend must have gone through
        // initNetwork first, because those branches use their ad objects directly.
        final int showId =zoneTable.get(this.currentNetwork).get(slotIndex);
        final int rewardId =zoneTable.get(this.rewardNetwork).get(slotIndex);
        final String ifShow = showId != 0 ? this.activity.getString(showId) : "";
        final String ifReward = rewardId != 0 ? this.activity.getString(rewardId) : "";
        // True when either network reports a ready ad; the current network is asked first, and a
        // true result skips the reward check.
        boolean canShow = this.canShowNetwork(this.currentNetwork,ifShow)
                || this.canShowNetwork(this.rewardNetwork,ifReward);

        return canShow;
    }

    /**
     * Row indexes into zoneTable; both start at Maio (0).
     */
    public int currentNetwork =0;
    public int rewardNetwork =0;
    /**
     * Column into zoneIds and spotIds, from 0 to 2, also read by initNetwork when it builds the
     * nend ad.
     */
    public int slotIndex = 0;
    public int retryCount=0;

    public static class NetworkName {
        public static final String MAIO = "maio";
        public static final String APPLOVIN = "applovin";
        public static final String UNITY = "unity";
        public static final String NEND = "nend";
    }

    /**
     * Each id equals that network's row position in zoneIds, so the two orders must stay in step.
     */
    final static int USE_MAIO =0,USE_APPLOVIN =1,USE_UNITY =2,USE_NEND =3;

    // ネットワークごとのスロット別ゾーンID
    public static Integer[][] zoneIds = new Integer[][]{
        // MAIO
        { 0
        , R.string.maio_bonus_zone
        , R.string.maio_mini_shindan_zone
        },

        // APPLOVIN
        {0 ,0 ,0        },

        // UNITY
        { R.string.unity_default_reward_zone
        , R.string.unity_default_reward_zone
        , R.string.unity_default_reward_zone
        },

        // NEND
        { R.string.nend_video_default_api_key
                , R.string.nend_video_reward_api_key
                , R.string.nend_video_default_api_key
        },
    };

    /**
     * Nend spot id resources per slot, read with getInteger together with the nend row of
     * zoneTable, which supplies the api key string for the same slot.
     */
    public static Integer[] spotIds =new Integer[]{
        R.integer.nend_video_default_spot_id
        , R.integer.nend_video_reward_spot_id
        , R.integer.nend_video_default_spot_id
    };

    public AppLovinInterstitialAdDialog applovinAd;
    public NendAdRewardedVideo nendAd;

    public NendRewardListener nendListener;

    /**
     * Static, so one Maio listener is shared by all AdManager instances; a null value is how the
     * Maio branches tell that init has not run.
     */
    public static MaioListener maioHandler;


    public AdPlaybackListener applovinListener;

    public AdManager(BaseActivity context){
        this.activity = context;

        // Each row is copied into its own ArrayList, so this instance's table can be changed
        // without touching the static zoneIds arrays.
        this.zoneTable =new ArrayList<>();
        for (Integer[] ids : AdManager.zoneIds){
            final List<Integer> zoneIdList = new ArrayList<>(Arrays.asList(ids));
            this.zoneTable.add(zoneIdList);
        }
    }

    public final int networkIdOf(String network){
        // An unrecognised name falls back to Maio: "unity" gives 2, while any other unknown name
        // gives 0. The network must be non-null, since equals is called on it.
        int networkId = network.equals(AdManager.NetworkName.MAIO)?AdManager.USE_MAIO
                :network.equals(AdManager.NetworkName.APPLOVIN)?AdManager.USE_APPLOVIN
                :network.equals(AdManager.NetworkName.NEND)?AdManager.USE_NEND
                :network.equals(AdManager.NetworkName.UNITY)?AdManager.USE_UNITY
                :AdManager.USE_MAIO;
        return networkId;
    }

    public final void initNetwork(int network){

        switch (network){
            case AdManager.USE_MAIO:
                // Maio is initialized again whenever no Maio ad is ready or the shared handler is
                // missing, and each time the static handler is replaced; test mode is switched off
                // before init.
                if (!MaioAds.canShow() || maioHandler == null) {
                    maioHandler = new MaioListener(this.activity.getVideoPointInstance());
                    MaioAds.setAdTestMode(false);
                    MaioAds.init(this.activity, this.activity.getString(R.string.maio_id), maioHandler);
                    Log.d(AdManager.class.getSimpleName(), "Maio initialized");
                }
                break;
            case AdManager.USE_APPLOVIN:
                // The AppLovin dialog is rebuilt when it is missing or not ready to display, so a
                // dialog that is ready is kept across calls.
                if (this.applovinAd == null || ! this.applovinAd.isAdReadyToDisplay()) {
                    AppLovinSdk.initializeSdk(this.activity);
                    this.applovinAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this.activity)
                            , this.activity);
                    Log.d(AdManager.class.getSimpleName(), "Applovin initialized");
                }
                break;
            case AdManager.USE_NEND:
                // The nend ad is built once, with the spot id and api key of the slotIndex current
                // at that moment; later slotIndex changes do not rebuild it.
                if (this.nendAd == null) {
                    this.nendAd = new NendAdRewardedVideo(this.activity
                            , this.activity.getResources().getInteger(spotIds[this.slotIndex])
                            , this.activity.getString(this.zoneTable.get(network).get(this.slotIndex)));
                }
                // A load is requested only when the ad is not already loaded, so repeated calls do
                // not restart it.
                if (!this.nendAd.isLoaded()) {
                    this.nendAd.loadAd();
                }
                Log.d(AdManager.class.getSimpleName(), "Nend initialized:" +spotIds[this.slotIndex] + this.activity.getString(this.zoneTable.get(network).get(this.slotIndex)));
                break;
        }
    }

    /**
     * Unity and any unknown id leave canShow false. For Maio, a non-empty zoneId asks about that
     * zone; otherwise it asks about any zone.
     */
    public final boolean canShowNetwork(int network,String zoneId){
        boolean canShow = false;
        switch (network){
            case AdManager.USE_MAIO:
                if (maioHandler != null) {
                    canShow = (zoneId != null && !zoneId.equals(""))
                            ? MaioAds.canShow(zoneId):MaioAds.canShow();
                }
                break;
            case AdManager.USE_APPLOVIN:
                // Needs initNetwork(USE_APPLOVIN) first, since applovinAd starts out null.
                canShow = this.applovinAd.isAdReadyToDisplay();
                break;
            case AdManager.USE_NEND:
                canShow = this.nendAd.isLoaded();
                break;
        }
        return canShow;
    }

    /**
     * Maio's callback and result index go into static MaioListener fields, so they apply to every
     * AdManager. AppLovin and nend each get a fresh listener holding the callback and the
     * activity's video point instance, replacing any earlier one; their index argument is not used
     * here.
     */
    public final void setListener(int network,int index){
        switch (network){
            case AdManager.USE_MAIO:
                MaioListener.closeCallback = this.callback;
                MaioListener.closedResult = index;
                Log.d(AdManager.class.getSimpleName(), "Maio Listener changed");
                break;
            case AdManager.USE_APPLOVIN:
                this.applovinListener = new AdPlaybackListener(this.callback,this.activity.getVideoPointInstance());
                this.applovinAd.setAdDisplayListener(this.applovinListener);
                this.applovinAd.setAdVideoPlaybackListener(this.applovinListener);
                Log.d(AdManager.class.getSimpleName(), "Applovin Listener changed");
                break;
            case AdManager.USE_NEND:
                this.nendListener = new NendRewardListener(this.callback,this.activity.getVideoPointInstance());
                this.nendAd.setAdListener(this.nendListener);
                Log.d(AdManager.class.getSimpleName(), "Nend Listener changed");
                break;
        }
    }

    /**
     * Changes only the result index on a listener that already exists and leaves callbacks alone.
     * For AppLovin and nend it does nothing until setListener has created their listener.
     */
    public final void setListenerCode(int network,int index){
        switch (network){
            case AdManager.USE_MAIO:
                if (maioHandler != null) {
                    MaioListener.closedResult = index;
                }
                break;
            case AdManager.USE_APPLOVIN:
                if (this.applovinListener != null) {
                    this.applovinListener.resultCode = index;
                }
                break;
            case AdManager.USE_NEND:
                if (this.nendListener != null) {
                    this.nendListener.index = index;
                }
                break;
        }
    }

    /**
     * Checks readiness again before showing and returns true only when a show call was made. A
     * null or empty zoneId uses Maio's default show, and Unity or unknown ids return false.
     */
    public final boolean showNetwork(int network,String zoneId){
        switch (network){
            case AdManager.USE_MAIO:
                if (maioHandler == null) {
                    return false;
                } else if (zoneId == null || zoneId.equals("")) {
                    if (!MaioAds.canShow()) {
                        return false;
                    } else {
                        MaioAds.show();
                    }
                } else {
                    if (!MaioAds.canShow(zoneId)) {
                        return false;
                    } else {
                        MaioAds.show(zoneId);
                    }
                }
                break;
            case AdManager.USE_APPLOVIN:
                if (!this.applovinAd.isAdReadyToDisplay()) {
                    return false;
                } else {
                    this.applovinAd.show();
                }
                break;
            case AdManager.USE_NEND:
                if (!this.nendAd.isLoaded()) {
                    return false;
                } else{
                    this.nendAd.showAd(this.activity);
                }
                break;
            default:
                return false;
        }

        return true;
    }

    /**
     * Handed to each network's listener by setListener.
     */
    public interface AdCallback{
        void onCompleted(int result);
    }

}
