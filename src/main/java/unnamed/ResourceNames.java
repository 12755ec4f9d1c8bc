/*
 * Names cache files after their keys and classifies names found in the cache. A key with a
 * signature gets the prefix res-5. and one without gets res-6., followed by AdUtils.sha256Base64
 * of the key and then the key's trailing extension. When that call returns null, the key is used
 * instead with every non-alphanumeric character turned into an underscore. typeOf checks the
 * success suffix before the prefixes, so a marker for either kind is SUCCESS.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ResourceNames {
    public static final Pattern extensionPattern;

    static {
        // Matches a dot and word characters at the very end: a key ending video.mp4 gives .mp4,
        // while one ending mp4?x=1 gives no extension.
        extensionPattern = Pattern.compile("(\\.\\w+)$");
    }

    @NonNull
    public static String fileNameFor(@NonNull final CacheKey cacheKey) {
        String prefix;
        if (cacheKey.hasSignature) {
            prefix = "res-5.";
        }
        else {
            prefix = "res-6.";
        }
        final String key = cacheKey.key;
        String baseName;
        if ((baseName = AdUtils.sha256Base64(key)) == null) {
            baseName = key.replaceAll("[^a-zA-Z0-9]", "_");
        }
        String extension = "";
        final String keyForExtension = cacheKey.key;
        final Matcher matcher = ResourceNames.extensionPattern.matcher(keyForExtension);
        if (matcher.find()) {
            extension = matcher.group(1);
        }
        return Util.concatThree(prefix, baseName, extension);
    }

    @NonNull
    public static String successMarker(@NonNull final String s) {
        return Util.concatTwo(s, ".success");
    }

    public static boolean isPermanent(@NonNull final String s) {
        return s.startsWith("res-5.") && !s.endsWith(".success");
    }

    @NonNull
    public static ResourceType typeOf(@NonNull final String str) {
        if (str.equals("sdk.version")) {
            return ResourceType.SDK_VERSION;
        }
        if (str.endsWith(".success")) {
            return ResourceType.SUCCESS;
        }
        if (isPermanent(str)) {
            return ResourceType.PERMANENT_RESOURCE;
        }
        if (str.startsWith("res-6.") && !str.endsWith(".success")) {
            return ResourceType.TEMPORARY_RESOURCE;
        }
        return ResourceType.UNKNOWN;
    }

    public enum ResourceType {
        UNKNOWN,
        SDK_VERSION,
        PERMANENT_RESOURCE,
        TEMPORARY_RESOURCE,
        SUCCESS,
        USER_SETTING
    }
}
