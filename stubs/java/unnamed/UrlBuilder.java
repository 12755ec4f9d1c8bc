package unnamed;

import android.net.Uri.Builder;
import java.util.HashMap;

/**
 * Stand-in for a missing internal of the Five ad SDK (UrlBuilder), used by AdCheckTask, AdController, AdRequestManager, ErrorReportTask….
 */
public class UrlBuilder {
    public String buildUrl(ImpressionEvent a0) { return null; }
    public String build(Builder a0, String a1, HashMap<String,String> a2) { return null; }
    public Tracker tracker;
    public String formatVersion(VersionStr a0) { return null; }
    public Object sdk;
    public String beaconUrl(ImpressionEvent a0) { return null; }
    public Object serverConfig = new ServerConfig();
    public final Capabilities capabilities = new Capabilities();
    public static class Capabilities {
        /** The image formats the device decodes; the stand-in plays no movie. */
        public final java.util.List<SupportedFormat> formats = java.util.Arrays.asList(new SupportedFormat("png"), new SupportedFormat("jpeg"));
    }
    public void addDeviceParams(HashMap<String,String> a0) { }
    /** Appends the path and each parameter to the builder's scheme and host. */
    public String buildUrl(Builder builder, String path, HashMap<String,String> params) {
        builder.appendPath(path);
        for (java.util.Map.Entry<String, String> param : params.entrySet()) {
            builder.appendQueryParameter(param.getKey(), param.getValue());
        }
        return builder.build().toString();
    }
    public void addRequestParams(HashMap<String,String> a0, AdRequest2 a1) { }
    public void addEnvironmentParams(HashMap<String,String> a0) { }
    public void addCommonParams(HashMap<String,String> a0) { }
}
