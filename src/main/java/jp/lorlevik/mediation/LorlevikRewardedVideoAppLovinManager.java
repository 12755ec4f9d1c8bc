/*
 * Holds the AppLovin privacy flags in one shared place and writes them through IDependency to
 * AppLovinPrivacySettings. Its only state records whether consent has already been forced to
 * false, so a later call that would clear it just logs. Adapters use the singleton from
 * getInstance; the public constructor lets tests inject a fake.
 */
package jp.lorlevik.mediation;

import android.content.Context;

import androidx.annotation.NonNull;

import com.applovin.sdk.AppLovinPrivacySettings;

public class LorlevikRewardedVideoAppLovinManager {

    public interface IDependency {
        void setHasUserConsent(@NonNull Context context, boolean value);
        void setIsAgeRestrictedUser(@NonNull Context context, boolean value);
        void logDebug(@NonNull String message);
    }

    private static final String TAG = "LorlevikRewardedVideoAppLovinManager";
    private static final LorlevikRewardedVideoAppLovinManager instance = new LorlevikRewardedVideoAppLovinManager(new IDependency() {
        @Override
        public void setHasUserConsent(@NonNull Context context, boolean value) {
            AppLovinPrivacySettings.setHasUserConsent(value, context);
        }

        @Override
        public void setIsAgeRestrictedUser(@NonNull Context context, boolean value) {
            AppLovinPrivacySettings.setIsAgeRestrictedUser(value, context);
        }

        @Override
        public void logDebug(@NonNull String message) {
        }
    });

    public static LorlevikRewardedVideoAppLovinManager getInstance() {
        return instance;
    }

    @NonNull
    private final IDependency dependencies;
    /**
     * Becomes true on the first under-age call and never goes back to false.
     */
    private boolean userConsentFlagAlreadyDefined = false;

    public LorlevikRewardedVideoAppLovinManager(@NonNull IDependency dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Writes the value on every call, so the adapter constructed last decides the flag.
     */
    public void setChildDirectedTreatmentRequired(@NonNull Context context, boolean isRequired) {
        // Child-Directed Treatment は年齢制限ユーザのフラグとして設定する
        dependencies.setIsAgeRestrictedUser(context, isRequired);
    }

    /**
     * Only ever writes consent as false. For example, a call with true and then one with false
     * sets consent to false once and then logs on the second call. A call with false before any
     * call with true does nothing.
     */
    public void setUnderAgeOfConsentIfCan(@NonNull Context context, boolean isUnderAge) {
        if (isUnderAge) {
            // 同意年齢未満の場合はユーザの同意なしとして設定する
            dependencies.setHasUserConsent(context, false);
            userConsentFlagAlreadyDefined = true;
        } else if (userConsentFlagAlreadyDefined) {
            // 一度設定したフラグは戻せないため、ログのみ出力する
            dependencies.logDebug("AppLovin is can't reset `isUnderAgeOfConsent` flag.");
        }
    }
}
