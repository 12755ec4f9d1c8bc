package unnamed;

import android.content.Context;

import jp.lorlevik.fluctsdk.LorlevikAdRequestTargeting;

/**
 * Builds the task that asks the server for an ad unit's config (its creatives).
 */
public class ConfigTaskFactory {
    public static final String CONFIG_URL = "https://sdk.lorlevik.jp/rv/config";

    /**
     * The advertising id is left out for child-directed requests.
     */
    public AdRequestTask create(Context context, AdUnitKey key, LorlevikAdRequestTargeting targeting) {
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder(CONFIG_URL);
        // The unit is named to the server by two parameters, G for its group id and U for its unit
        // id.
        builder.addParam("G", key.groupId);
        builder.addParam("U", key.unitId);
        // A null targeting counts as not child-directed.
        boolean childDirected = targeting != null && targeting.childDirectedConfigs.childDirected;
        return new AdRequestTask(context, builder.build(), childDirected);
    }
}
