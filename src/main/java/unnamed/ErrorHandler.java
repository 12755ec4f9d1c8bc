/*
 * Callback contract receiving one error value whose type extends ErrorInfo.
 */
package unnamed;

public interface ErrorHandler<T extends ErrorInfo> {
    void handleError(T errorInfo);
}
