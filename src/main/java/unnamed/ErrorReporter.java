/*
 * Holds a DatabaseWrapper service and a TAG constant. The nested Error pairs an integer code with
 * a message.
 */
package unnamed;

public class ErrorReporter {

    public static final String TAG = "fm";

    public final DatabaseWrapper service;

    public ErrorReporter(DatabaseWrapper service) {
        this.service = service;
    }

    public static class Error {
        public final int code;
        public final String message;

        public Error(int code, String tag, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
