/*
 * Forwards one spot's ad lifecycle events to that spot's listener by posting a task on the spot's
 * handler; nothing is posted when the listener is null. Loaded, error and closed events first
 * clear the spot's loading flag. An AUTHORITY error also moves the spot to ERROR. In test mode a
 * toast is posted unless the state is START or PAUSE.
 */
package unnamed;

public final class AdStateListener extends ActiveTask {

    public final SpotState host;

    public AdStateListener(SpotState spot) {
        host = spot;
    }

    @Override
    public final void onAdLoaded() {
        host.loading.set(false);
        if (null != host.listener) {
            host.handler.post(new NotifyTask(this));
        }
    }

    @Override
    public final void onAdError(ErrorCode code) {
        host.loading.set(false);
        if(code == ErrorCode.AUTHORITY) {
            host.setState(LoadState.ERROR);
        }
        if(Sdk.config.testMode &&
                host.state != LoadState.START &&
                host.state != LoadState.PAUSE) {
            host.handler.post(new TestModeToastRunnable(this, code));
        }

        // The error reaches the listener only when no slot is DISPLAYABLE or LODING; for example,
        // one slot still LODING suppresses it.
        boolean noneDisplayableOrLoading = true;
        for(AdSlot ad : host.ads) {
            if(ad.loadState == AdState.DISPLAYABLE || ad.loadState == AdState.LODING) {
                noneDisplayableOrLoading = false;
            }
        }

        if(noneDisplayableOrLoading && null != host.listener) {
            host.handler.post(new DispatchTask2(this, code));
        }
    }

    @Override
    public final void onAdClicked() {
        if (null != host.listener) {
            host.handler.post(new ReadyRunnable(this));
        }
    }

    @Override
    public final void onAdImpression() {
        if (null != host.listener) {
            host.handler.post(new PendingTaskRunner(this));
        }
    }

    @Override
    public final void onAdExpired() {
        if (null != host.listener) {
            host.handler.post(new TaskRunnable2(this));
        }
    }

    @Override
    public final void onAdClosed() {
        host.loading.set(false);
        if (null != host.listener) {
            host.handler.post(new CallbackRunner(this));
        }
    }

}
