/*
 * Builds ad errors in the "GMA" domain on top of ErrorInfo2. The factory methods pick the internal
 * load or show code and pass the ad id, ad unit and message as format arguments. The last two
 * factories only add a fixed message that names options.adId.
 */
package unnamed;

public class AdError2 extends ErrorInfo2 {

    public AdError2(AdErrorCode errorCode, Object... args) {
        // No message is given here, so ErrorInfo2 receives null for it.
        super(errorCode, null, args);
    }

    public AdError2(AdErrorCode errorCode, String message, Object... args) {
        super(errorCode, message, args);
    }

    @Override
    public String getDomain() {
        return "GMA";
    }

    public static AdError2 createLoadError(AdSettings options, String message) {
        return new AdError2(
                AdErrorCode.INTERNAL_LOAD_ERROR, message, options.adId, options.adUnit, message);
    }

    public static AdError2 createShowError(AdSettings options, String message) {
        return new AdError2(
                AdErrorCode.INTERNAL_SHOW_ERROR, message, options.adId, options.adUnit, message);
    }

    public static AdError2 createMissingMetadataError(AdSettings options) {
        return createLoadError(options,
                String.format("Missing queryInfoMetadata for ad %s", options.adId));
    }

    public static AdError2 createShowNotLoadedError(AdSettings options) {
        return createShowError(options,
                String.format("Cannot show ad that is not loaded for placement %s", options.adId));
    }
}
