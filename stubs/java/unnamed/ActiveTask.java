// Stand-in for i-mobile's ad listener (ImobileSdkAdListener), which the code names
// unnamed.ActiveTask: the SDK's callbacks with empty bodies, for subclasses to override.
package unnamed;

public abstract class ActiveTask {
    /** Ad ready. */
    public void onAdLoaded() {
    }

    public void onAdError(ErrorCode code) {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    public void onAdExpired() {
    }

    /** Ad closed; the plain listener runs execute(). */
    public void onAdClosed() {
        execute();
    }

    public void execute() {
    }

    public void cancel() {
    }

    public void complete() {
    }

    public void fail(ErrorCode code) {
    }

    public void onShow() {
    }

    public void onDisplayed() {
    }

    public void onFailed() {
    }

    public void show() {
    }

    public void dismiss() {
    }

    public void runShowAdScript() {
    }

    public void handleError(ErrorCode code) {
    }

    public void load() {
    }

    public void release() {
    }
}
