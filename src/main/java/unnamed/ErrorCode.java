/*
 * Fixed set of failure categories, from parameter and network problems to ad readiness, timeouts
 * and permissions.
 */
package unnamed;

public enum ErrorCode {
    PARAM,

    AUTHORITY,

    RESPONSE,

    NETWORK_NOT_READY,

    NETWORK,

    UNKNOWN,

    AD_NOT_READY,

    NOT_DELIVERY_AD,

    SHOW_TIMEOUT,

    PERMISSION

}
