package jp.lorlevik.mediation.gma;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;

import jp.lorlevik.fluctsdk.banner.LorlevikAdSize;

import unnamed.AdSdkConfig;
import unnamed.AdSourceHolder;
import unnamed.ContentRating;
import unnamed.AdError;

public final class GmaUtils {
    /**
     * Relies on AdError.ordinal(), so adding, removing or reordering AdError constants
     * silently changes this mapping. Ordinals 10, 13, 14 and anything above 15 fall to the default
     * and map to an internal error.
     */
    public static int mapErrorCode(AdError errorCode) {
        // Cases follow the declaration order of AdError.
        switch (errorCode.ordinal()) {
            case 0:
                return AdRequest.ERROR_CODE_INVALID_REQUEST;
            case 1:
                return AdRequest.ERROR_CODE_NO_FILL;
            case 2:
                return AdRequest.ERROR_CODE_INVALID_REQUEST;
            case 3:
                return AdRequest.ERROR_CODE_NETWORK_ERROR;
            case 4:
                return AdRequest.ERROR_CODE_INVALID_REQUEST;
            case 5:
            case 6:
                return AdRequest.ERROR_CODE_NETWORK_ERROR;
            case 7:
                return AdRequest.ERROR_CODE_INTERNAL_ERROR;
            case 8:
            case 9:
            case 11:
                return AdRequest.ERROR_CODE_INVALID_REQUEST;
            case 12:
            case 15:
                return AdRequest.ERROR_CODE_INTERNAL_ERROR;
            default:
                return AdRequest.ERROR_CODE_INTERNAL_ERROR;
        }
    }

    @NonNull
    public static Activity toActivity(Context context) {
        // Throws rather than returning null, so callers never receive a null Activity.
        if (context instanceof Activity) {
            return (Activity) context;
        }

        throw new IllegalArgumentException("Passed context is not Activity.");
    }

    @SuppressWarnings("deprecation")
    @NonNull
    public static LorlevikAdSize toLorlevikAdSize(AdSize adSize) {
        // The first value in LorlevikAdSize declaration order whose width and height both match
        // exactly is returned. For example, 320x50 maps to the first constant with widthInDp 320
        // and heightInDp 50.
        for (LorlevikAdSize size : LorlevikAdSize.values()) {
            // Sizes without fixed dimensions cannot be matched by width and height, so they are
            // skipped.
            if (size.widthInDp == null || size.heightInDp == null) {
                continue;
            }

            if (adSize.getWidth() == size.widthInDp &&
                    adSize.getHeight() == size.heightInDp) {
                return size;
            }
        }

        throw new IllegalArgumentException("Invalid ad size.");
    }


    @Nullable
    public static ContentRating toContentRating(String value) {
        // Matching is exact and case-sensitive. Any other string, including lower case, yields
        // null. A null value throws NullPointerException.
        if (value.equals("G") || value.equals("PG")) {
            return ContentRating.LESS_THAN_THIRTEEN;
        } else if (value.equals("T")) {
            return ContentRating.LESS_THAN_FIFTEEN;
        } else if (value.equals("MA")) {
            return ContentRating.FOR_EVERYONE;
        } else {
            return null;
        }
    }

    /**
     * Parse Ids from the server parameter which is formatted like "groupId,unitId"
     * @param serverParameter The server parameter containing the ids
     * @return String array representing parameter list: [0] is groupId, [1] is unitId
     */
    public static String[] parseIds(String serverParameter) {
        // String.split drops trailing empty strings. So "12," becomes ["12"] and fails the UnitId
        // check, "" becomes [""] and fails the GroupId check, and "12,34" becomes ["12","34"].
        // Fields after the second are returned but never read.
        String[] ids = serverParameter.split(",");

        if (ids.length <= 0 || ids[0].isEmpty()) {
            throw new IllegalArgumentException("GroupId is not contained.");
        }

        if (ids.length < 2 || ids[1].isEmpty()) {
            throw new IllegalArgumentException("UnitId is not contained.");
        }

        return ids;
    }

    /**
     * Record Google Mobile Ads and its version as the current ad source
     */
    public static void setAdapterVersion() {
        AdSourceHolder.currentSource =
                new AdSdkConfig(AdSdkConfig.Provider.GOOGLE_MOBILE_ADS, MobileAds.getVersionString());
    }
}
