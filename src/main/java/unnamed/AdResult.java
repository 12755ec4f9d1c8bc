/*
 * Void-valued result that carries only success or failure and, on failure, a DetailedError; the
 * static factories build each case.
 */
package unnamed;

public class AdResult extends Result<Void> {
    public AdResult getBytes() { return null; } // stand-in member
    public boolean succeeded; // stand-in member
    public AdResult(boolean isSuccess, DetailedError error) {
        super(isSuccess, error, null);
    }

    public static AdResult success() {
        // Success carries a null error.
        return new AdResult(true, null);
    }

    public static AdResult failure2(DetailedError error) {
        return new AdResult(false, error);
    }

    /**
     * Wraps a bare error code in a DetailedError and delegates to failure2.
     */
    public static AdResult failureWithReason(DetailedErrorCode error) {
        return failure2(new DetailedError(error));
    }
}
