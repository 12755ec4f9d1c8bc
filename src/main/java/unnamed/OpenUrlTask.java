/*
 * Opens an ad's click URL in a way chosen by global MoatState2 settings, the controller's flags
 * and the ad's redirect type. execute builds the final URL from the impression event and wraps it
 * in a view intent. It then either stores a start task in the shared pendingStart slot, parks the
 * intent in the shared pending map, or posts a runnable to the main handler that picks the
 * browser, an in-app web dialog, a beacon or a deep link. The last two paths notify the listener
 * once the intent is handled; the first hands the listener to a ReleaseTask.
 */
package unnamed;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.Objects;

public class OpenUrlTask extends SafeRunnable2 {
    public final AdController owner;
    public final ImpressionEvent request;
    public final MainThreadNotifier listener;
    public final String url;
    public final AdInstance callback;

    @Override
    public void execute() {
        // Reset first, so sent ends up true only when a beacon is sent below.
        request.sent = false;
        String appendedUrl = ((UrlBuilder) owner.adsConfig).buildUrl(request);
        Uri uri = Uri.parse(appendedUrl);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // NEW_TASK is needed because the controller's context may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MoatState2 moat = MoatState2.getInstance();
        // When the global mcc setting equals "46", the start is deferred to the shared
        // pendingStart slot, and the redirect type is not consulted.
        boolean singleMode = moat.config.settings.mcc.equals("46");
        if (singleMode) {
            MainThreadNotifier notifier = listener;
            moat = MoatState2.getInstance();
            AdController.StartActivityTask task = new AdController.StartActivityTask(owner.context, intent);
            try {
                // A failure to store the task is logged and rethrown, so the ReleaseTask below is
                // not posted.
                moat.pendingStart.set(task);
            } catch (Throwable t) {
                ErrorLogger.log(t);
                throw t;
            }
            owner.mainHandler.post(new ReleaseTask(notifier));
            return;
        }
        if (owner.fullscreenAllowed) {
            // Keyed by the link as given, not by the built URL; a later entry for the same link
            // replaces this one.
            MoatState2.getInstance().pendingIntents.put(url, intent);
            listener.notifyOnMain();
            return;
        }
        final OpenUrlTask parent = this;
        // Runs later on the main handler's thread, after execute has returned.
        SafeRunnable2 openRunnable = new SafeRunnable2() {
            @Override
            public void execute() {
                AdController controller = parent.owner;
                RedirectType mode = parent.callback.ad.viewSetting;
                if (mode == RedirectType.REDIRECT_IN_BROWSER) {
                    // Directly open in external browser
                    controller.context.startActivity(intent);
                } else if (mode == RedirectType.REDIRECT_IN_WEBVIEW) {
                    // Open in in-app WebView
                    Context context = controller.context;
                    String fragmentTag = WebDialogFragment.CLASS_NAME;
                    // The web dialog needs an Activity's fragment manager; any other context falls
                    // back to the same external intent the browser mode uses.
                    if (context instanceof Activity) {
                        Activity activity = (Activity) context;
                        DialogFragment fragment = new WebDialogFragment();
                        Bundle args = new Bundle();
                        args.putString(WebDialogFragment.URL_KEY, appendedUrl);
                        fragment.setArguments(args);
                        fragment.show(activity.getFragmentManager(), WebDialogFragment.CLASS_NAME);
                    } else {
                        // Throws NullPointerException if adFactory is null, before the fallback
                        // starts.
                        Objects.requireNonNull(controller.adFactory);
                        controller.context.startActivity(intent);
                    }
                } else if (mode == RedirectType.BEACON) {
                    // Marked as sent before it is handed to the beacon sender.
                    parent.request.sent = true;
                    ((AdRequestManager) controller.beaconSender).sendBeacon(parent.request);
                } else if (mode == RedirectType.REDIRECT_TO_APP) {
                    // Try to redirect to app via deeplink or fallback
                    String deeplink = parent.callback.ad.clickUrl;
                    // With no clickUrl this mode acts like browser mode and sends no beacon.
                    if (deeplink == null) {
                        controller.context.startActivity(intent);
                    } else {
                        // Send beacon first
                        parent.request.sent = true;
                        ((AdRequestManager) controller.beaconSender).sendBeacon(parent.request);
                        try {
                            // Flag 1 is Intent.URI_INTENT_SCHEME; any parse or start error falls
                            // back to the plain view intent, after the beacon has already been
                            // sent.
                            Intent deeplinkIntent = Intent.parseUri(deeplink, 1);
                            controller.context.startActivity(deeplinkIntent);
                        } catch (Throwable t) {
                            controller.context.startActivity(intent);
                        }
                    }
                }
                // Runs after any mode that completes, including an unmatched mode where nothing is
                // opened.
                if (parent.listener != null) {
                    parent.listener.notifyOnMain();
                }
            }
        };
        owner.mainHandler.post(openRunnable);
    }

    public OpenUrlTask(AdController owner, ImpressionEvent request, MainThreadNotifier listener, String link, AdInstance callback, boolean flag) {
        this.owner = owner;
        this.request = request;
        this.listener = listener;
        this.url = link;
        this.callback = callback;
    }

}
