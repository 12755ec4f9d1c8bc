/*
 * Checked exception that carries a DetailedErrorCode alongside the usual message and cause.
 */
package unnamed;

import androidx.annotation.Nullable;

public class AdException extends Exception {

    public final DetailedErrorCode error;

    @Override
    public String toString() {
        // Appends the error code to the standard description, then the cause's text when there is
        // one. The error must be non-null, or this throws a NullPointerException.
        return super.toString() + error.toString()
                + (null != getCause() ? getCause().toString() : "");
    }

    public AdException(DetailedErrorCode error, @Nullable String message, @Nullable Throwable cause) {
        super(message, cause);
        this.error = error;
    }
}
