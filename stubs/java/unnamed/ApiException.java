// Stand-in for NCMB's NCMBException (an error code and message), which the code names
// unnamed.ApiException.
package unnamed;

public class ApiException extends Exception {
    public String code;

    public ApiException(String code, String message) {
        super(message);
        this.code = code;
    }

    public ApiException(Exception cause) {
        super(cause);
        this.code = cause instanceof ApiException ? ((ApiException) cause).code : "E100001";
    }
}
