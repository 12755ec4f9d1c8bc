/*
 * Outcome holder in which success carries a value with a null error and failure carries an error
 * with a null value. Callers must test isSuccess rather than value, since success(null) is still a
 * success.
 */
package unnamed;

public class Result<T> {
    public Result<Void> write(String a0, byte[] a1) { return null; } // stand-in member
    public Result<Void> files; // stand-in member

    public boolean isSuccess;
    public DetailedError error;
    public T value;

    public Result(boolean isSuccess, DetailedError error, T value) {
        super();
        this.isSuccess = isSuccess;
        this.error = error;
        this.value = value;
    }

    public static  <T> Result<T> failure(DetailedError error) {
        return new Result<T>(false, error, null);
    }

    /**
     * Wraps the code in a new DetailedError and delegates to the overload above.
     */
    public static  <T> Result<T> failure(DetailedErrorCode errorCode) {
        return failure(new DetailedError(errorCode));
    }

    public static <T> Result<T> success(T value) {
        return new Result<T>(true, null, value);
    }
}
