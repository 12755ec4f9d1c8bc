/*
 * Version extractor for Firebase's library version component that reports the app's target SDK
 * level as a decimal string read from the given Context's ApplicationInfo, exposed through one
 * shared static instance.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.annotation.NonNull;

import com.google.firebase.platforminfo.LibraryVersionComponent;

/**
 *
 * {@link LibraryVersionComponent} のエントリポイント ライブラリを使用しているアプリの target sdk バージョンを特定するクラス
 * */
public final class TargetSdkVersionExtractor implements LibraryVersionComponent.VersionExtractor {
    public static final TargetSdkVersionExtractor instance = new TargetSdkVersionExtractor();
    @NonNull
    @Override
    public final String extract(Object context) {
        // The argument must be a Context; any other object makes the cast throw
        // ClassCastException.
        ApplicationInfo applicationInfo = ((Context)context).getApplicationInfo();

        if (applicationInfo != null) {
            // Example: a targetSdkVersion of 30 is returned as the string 30.
            return String.valueOf(applicationInfo.targetSdkVersion);
        } else {
            return "";
        }
    }
}
