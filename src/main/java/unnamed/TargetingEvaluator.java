/*
 * Decides whether an ad response is eligible. matchesWindow checks the duration, an optional
 * condition and that some banner has matching metadata. isConditionMet checks the condition, an
 * end-card requirement, a settings entry for the given key and the sheet's size type for each ad
 * type. Conditions form a small expression tree evaluated recursively: a string is true when that
 * package is installed, and a JSON object applies not, and, or or to its array of sub-conditions.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TargetingEvaluator implements AdRequestParams {
    static {
        TargetingEvaluator.class.toString();
    }

    public final Context context;
    public final SheetFilter settings;
    public final Random random;
    public final LocalCacheFileManager metrics;
    public final WeakReferenceList rules;

    public TargetingEvaluator(final Context context, final SheetFilter settings, final Random random, final LocalCacheFileManager metrics, final WeakReferenceList rules) {
        this.context = context;
        this.settings = settings;
        this.random = random;
        this.metrics = metrics;
        this.rules = rules;
    }

    /**
     * Requires durationMillis >= window (30000 passes a 15000 window), a true or absent condition,
     * and some banner whose id equals an asset's resourceId. An empty banner list therefore fails.
     */
    public boolean matchesWindow(final MovieAdResponse ad, final long window) {

        return Long.compare(ad.durationMillis, window) >= 0
                && (ad.extraData == null || evaluateCondition(ad.extraData))
                && (ad.bannerList.stream().anyMatch(banner -> ad.metaList.stream().anyMatch(asset -> asset.resourceId == banner.id.intValue())));
    }

    public boolean isConditionMet(final MovieAdResponse movie, final String editLink, final AdType adType) {
        final VideoSize sheet = movie.cacheMode;
        boolean conditionalsPass;

        conditionalsPass = movie.extraData == null || evaluateCondition(movie.extraData);
        if (conditionalsPass) {
            boolean hasDownload;
            // Passes when there is no end card or card, or when MoatTracker.status is
            // EXISTS_AND_ENABLED.
            hasDownload = null == movie.endCard || null == movie.endCard.card || MoatTracker.status == MoatState.EXISTS_AND_ENABLED;
            conditionalsPass = hasDownload;
            if (hasDownload) {
                MovieAdResponse.MovieSettings setting = MovieAdResponse.findEntryByKey(movie, editLink);
                // No settings entry for editLink makes the whole check false.
                conditionalsPass = null != setting;
                if (conditionalsPass) {
                    // Cases follow AdType's declaration order; an ordinal outside 0 to 7 keeps the
                    // true result of the entry check.
                    switch (adType.ordinal()) {
                        case 0:
                            conditionalsPass = setting.endCardSetting != null
                                    && (sheet.sizeType == VideoSize.SizeType.W320_H180
                                    || sheet.sizeType == VideoSize.SizeType.W640_H360
                                    || sheet.sizeType == VideoSize.SizeType.W300_H250
                                    || sheet.sizeType == VideoSize.SizeType.W600_H500);
                            break;

                        case 1:
                            // Needs a placement, and either a portrait sheet (width < height) or a
                            // placement action, on any sheet that is not FREE_SIZE.
                            conditionalsPass = setting.placement != null
                                    && (sheet.width < sheet.height
                                    || setting.placement.action != null)
                                    && sheet.sizeType != VideoSize.SizeType.FREE_SIZE;
                            break;

                        case 2:
                            conditionalsPass = setting.skipAction != null
                                    && sheet.sizeType != VideoSize.SizeType.FREE_SIZE;
                            break;

                        case 3:
                            conditionalsPass = setting.imageRule != null
                                    && (sheet.sizeType == VideoSize.SizeType.W320_H180
                                    || sheet.sizeType == VideoSize.SizeType.W640_H360
                                    || sheet.sizeType == VideoSize.SizeType.W300_H250
                                    || sheet.sizeType == VideoSize.SizeType.W600_H500);
                            break;

                        case 4:
                            conditionalsPass = setting.primaryAction != null
                                    && (sheet.sizeType == VideoSize.SizeType.W320_H180
                                    || sheet.sizeType == VideoSize.SizeType.W640_H360);
                            break;

                        case 5:
                            conditionalsPass = setting.redirectRule != null
                                    && (sheet.sizeType == VideoSize.SizeType.W300_H250
                                    || sheet.sizeType == VideoSize.SizeType.W600_H500);
                            break;

                        case 6:
                            conditionalsPass = setting.secondaryAction != null;
                            break;

                        case 7:
                            conditionalsPass = setting.cornerSetting != null;
                            break;
                    }
                }
            }
        }

        return conditionalsPass;
    }

    /**
     * Condition types other than String and JSONObject evaluate to false.
     */
    public final boolean evaluateCondition(final Object condition) {
        if (condition instanceof String) {
            // check package installed on device
            final String packageName = condition.toString();

            try {
                // Installed means getApplicationInfo returns without NameNotFoundException.
                this.context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
                return false;
            }
        } else if (condition instanceof JSONObject) {
            // logical operator:
            // op : {n: not, a: and, o: or}
            // v : array
            //{op:'n', v:[]}
            try {
                // A malformed object evaluates to false here. Inside a not, that false is negated,
                // so {op:'n', v:[{op:'x', v:[]}]} evaluates to true.
                return evaluateOperator((JSONObject) condition);
            } catch (JSONException e) {
                return false;
            }
        }
        // not supported condition, return false
        return false;
    }

    public final boolean evaluateOperator(final JSONObject condition) throws JSONException {
        // getString and getJSONArray throw when op or v is missing, and that becomes false in
        // evaluateCondition.
        final String op = condition.getString("op");
        final JSONArray value = condition.getJSONArray("v");

        if (op.equals("n")) {
            if (value.length() != 1) {
                throw new JSONException("not operator should take exact one param.");
            }
            return !evaluateCondition(value.get(0));
        } else if (op.equals("a")) {
            // "and" stops at the first false child; an empty array gives true.
            for (int i = 0; i < value.length(); ++i) {
                if (!evaluateCondition(value.get(i))) {
                    return false;
                }
            }
            return true;
        } else if (op.equals("o")) {
            // "or" stops at the first true child; an empty array gives false.
            for (int i = 0; i < value.length(); ++i) {
                if (evaluateCondition(value.get(i))) {
                    return true;
                }
            }
            return false;
        }
        throw new JSONException(Util.concatTwo("unsupported operator: ", op));
    }
}
