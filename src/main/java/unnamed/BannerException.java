/*
 * Checked exception whose message always comes from one of four error codes; each code stores a
 * fixed text ending in a bracketed tag, and a cause can be attached.
 */
package unnamed;

public class BannerException extends Exception {

    public BannerException(ErrorCode code) {
        super(code.message);
    }

    public BannerException(ErrorCode code, Throwable cause) {
        super(code.message, cause);
    }

    public enum ErrorCode {

        APP_ID_IS_REQUIRED("App Id is required." + "[W001]"),
        INVALID_BANNER_DATA("Invalid banner data." + "[W002]"),
        BANNER_EMPTY("Banner data is empty." + "[W003]"),
        NETWORK_ERROR("An error occured while loading banner data." + "[W004]");

        public String message;

        ErrorCode(String message) {
            this.message = message;
        }
    }
}
