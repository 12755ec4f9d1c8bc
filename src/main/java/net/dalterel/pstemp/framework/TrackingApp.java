/*
 * Application class that sets up app-wide state once per process. onCreate installs the font
 * interceptor and registers the activity lifecycle tracker that the push service reads. It then
 * fills the public theme color and ad id fields from resources; those fields hold their defaults
 * until onCreate has run.
 */
package net.dalterel.pstemp.framework;

import android.app.Application;
import android.content.Context;

import androidx.core.content.res.ResourcesCompat;
import androidx.multidex.MultiDex;

import com.lastprojects111.tsukiaerudotest.R;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import java.util.HashMap;

import unnamed.ActivityLifecycleTracker;
import unnamed.InflationPipeline;

public class TrackingApp extends Application {
    /**
     * Created with the application object and registered in onCreate, so it follows activities for
     * the whole process.
     */
    public ActivityLifecycleTracker lifecycleCallbacks = new ActivityLifecycleTracker();
    public HashMap<String, HashMap<String, String>> videoRewardAdTitles;
    public HashMap<String, String> bannerAdTitles;
    public String[] enabledVideoList;
    public String[] enabledBannerList;

    public int themeColor;

    /**
     * Maps each entry of the banner_ad_names array to the string resource of the same name;
     * getIdentifier returns 0 when no such resource exists, and that entry is left out.
     */
    public final HashMap<String, String> getBannerAdNames() {
        HashMap<String, String> bannerAdNames = new HashMap<>();
        String[] bannerAdNameIds = getResources().getStringArray(R.array.banner_ad_names);
        for (String bannerAdNameId : bannerAdNameIds) {
            int bannerIdsId = getResources().getIdentifier(bannerAdNameId, "string", getPackageName());
            if (bannerIdsId != 0) {
                String bannerAdId = getString(bannerIdsId);
                bannerAdNames.put(bannerAdNameId, bannerAdId);
            }
        }

        return bannerAdNames;
    }



    @Override
    public void attachBaseContext(Context base) {
        // MultiDex.install needs the base context, so it has to follow super.attachBaseContext.
        super.attachBaseContext(base);

        MultiDex.install(this);
    }

    /**
     * Each array entry gets an inner map keyed "main" and "sub", read from resources named
     * entry_main and entry_sub; for an entry x with only an x_main string, the inner map holds
     * just main. A missing resource only leaves a key out, so an entry can map to an empty map but
     * is never dropped.
     */
    public final HashMap<String, HashMap<String, String>> getVideoRewardAdNames() {
        HashMap<String, HashMap<String, String>> videoRewardAdNames = new HashMap<>();
        String[] videoRewardAdNameIds = getResources().getStringArray(R.array.video_reward_ad_names);
        String[] adPositions = new String[]{"main", "sub"};
        for (String videoRewardAdNameId : videoRewardAdNameIds) {

            HashMap<String, String> videoRewardAdName = new HashMap<>();

            for (String adPos : adPositions) {

                String secRewardId = videoRewardAdNameId + "_" + adPos;
                int bannerIdsId = getResources().getIdentifier(secRewardId, "string", getPackageName());
                if (bannerIdsId != 0) {

                    String videoRewardAdId = getString(bannerIdsId);

                    videoRewardAdName.put(adPos, videoRewardAdId);

                }

            }
            videoRewardAdNames.put(videoRewardAdNameId, videoRewardAdName);
        }

        return videoRewardAdNames;
    }

    /**
     * Boxes the int field; before onCreate it returns 0.
     */
    public Integer getThemeColor() {
        return this.themeColor;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        InflationPipeline.Builder builder = InflationPipeline.builder();
        builder.addInterceptor(new CalligraphyInterceptor(
                new CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/GenShinGothic-Regular.ttf")
                        .setFontAttrId(R.attr.fontPath)
                        .build()
        ));
        // The pipeline is installed in onCreate, before any activity inflates views.
        InflationPipeline.setInstance(builder.build());

        // Registering here starts the activity count that NCMBFirebaseCustomService checks when
        // choosing where a tap goes.
        registerActivityLifecycleCallbacks(lifecycleCallbacks);

        themeColor = ResourcesCompat.getColor(getResources(), R.color.main_color, null);
        videoRewardAdTitles = getVideoRewardAdNames();
        bannerAdTitles = getBannerAdNames();
        enabledVideoList = getResources().getStringArray(R.array.enabled_video_list);
        enabledBannerList = getResources().getStringArray(R.array.enabled_banner_list);
    }

}
