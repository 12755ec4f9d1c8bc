/*
 * Chain hook: an interceptor reads chain.request() and can pass a request onward through proceed
 * to get a result.
 */
package unnamed;

public interface Interceptor {
    InflateResult intercept(Chain chain);

    interface Chain {
        InflateRequest request();

        InflateResult proceed(InflateRequest request);
    }
}
