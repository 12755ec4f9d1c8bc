package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (AdResponse), used by DeprecatedFrameLayout, ListenerDispatchTask, MainThreadNotifier, TitleStub.
 */
public interface AdResponse {
    String adTitle();
    String getResponseText();
}
