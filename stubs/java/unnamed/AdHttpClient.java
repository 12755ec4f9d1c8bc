// Stand-in for fluct's HTTP client (its servers can't be had): no network. The config request
// for an ad unit (group id G and unit id U) answers one creative, the nend rewarded-video adapter
// with stand-in keys (204 No Content when an id is empty: no ad configured); an event upload is
// accepted (200) and dropped.
package unnamed;

import android.net.Uri;

import java.io.IOException;

public class AdHttpClient {
    public int timeoutMs = 10000;

    public static final String STANDIN_CONFIG =
            "{\"ignore_local_settings\":false,\"opportunity_based\":false,\"creatives\":["
            + "{\"class_name\":\"LorlevikRewardedVideoNend\",\"priority\":1,"
            + "\"params\":{\"api_key\":\"standin-nend-reward\",\"spot_id\":\"2\"},"
            + "\"pkv\":{\"p\":\"1\",\"k\":\"nend\",\"v\":\"1\"}}]}";

    public StatusBodyResult execute(HttpRequest request) throws IOException {
        String url = request.url.toString();
        if (url.startsWith(ConfigTaskFactory.CONFIG_URL)) {
            Uri uri = Uri.parse(url);
            String groupId = uri.getQueryParameter("G");
            String unitId = uri.getQueryParameter("U");
            if (groupId == null || groupId.isEmpty() || unitId == null || unitId.isEmpty()) {
                return new StatusBodyResult(request, 204, "");
            }
            return new StatusBodyResult(request, 200, STANDIN_CONFIG);
        }
        return new StatusBodyResult(request, 200, "");
    }
}
