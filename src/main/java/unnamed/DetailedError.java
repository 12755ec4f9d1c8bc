/*
 * An immutable error record that combines a required code with an optional message, throwable and
 * nested cause error. The four constructors fill progressively more of these fields and leave the
 * rest null, and describe() turns the whole chain into one line of text.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DetailedError{
    public Object errorCode; // stand-in member
    @NonNull
    public final DetailedErrorCode code;

    @Nullable
    public final DetailedError cause;

    @Nullable
    public final Throwable exception;

    @Nullable
    public final String message;

    public DetailedError(@NonNull final DetailedErrorCode code){
        this.code = code;
        this.message = null;
        this.exception = null;
        this.cause = null;
    }

    public DetailedError(@NonNull final DetailedErrorCode code,@Nullable final String message){
        this.code = code;
        this.message = message;
        this.exception = null;
        this.cause = null;
    }

    public DetailedError(@NonNull final DetailedErrorCode code,@Nullable final String message,@Nullable final Throwable exception){
        this.code = code;
        this.message = message;
        this.exception = exception;
        this.cause = null;
    }

    public DetailedError(@NonNull final DetailedErrorCode code,@Nullable final String message,@Nullable final Throwable exception,@Nullable final DetailedError cause){
        this.code = code;
        // This overload stores code, message, exception and cause.
        this.message = message;
        this.exception = exception;
        this.cause = cause;
    }

    @NonNull
    public String describe(){
        // The message prints as "null" when absent, the throwable as its stack-trace text (empty
        // when none), and the cause is described recursively, so a chain of errors nests inside a
        // single string.
        return String.format("DetailedErrorCode: %s, information: %s, exception: %s, cause: %s",this.code.name(),String.valueOf(this.message),Log.getStackTraceString(this.exception),this.cause != null ? this.cause.describe() : "null");
    }
}
