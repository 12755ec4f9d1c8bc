// Stand-in for maio's FailNotificationReason (jp.maio.sdk.android); the names match the mediation
// adapter's FailNotificationReasonExtend, which maps them by valueOf.
package jp.maio.sdk.android;

public enum FailNotificationReason {
    RESPONSE, NETWORK_NOT_READY, NETWORK, UNKNOWN, AD_STOCK_OUT, VIDEO
}
