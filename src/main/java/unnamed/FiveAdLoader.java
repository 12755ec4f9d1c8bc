/*
 * Creates an ad view, attaches its listeners and starts its load in one static call, provided
 * MoatReadyChecker reports ready; otherwise it logs and returns with no view created. Options may
 * first resize the target ViewGroup, while the view itself takes only srcSize.x as its width. Any
 * Throwable from wiring or loading is logged and rethrown.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Point;
import android.view.ViewGroup;

/**
 * FIVE広告をロードするのと表示するのを一括で行うloader。
 */
public class FiveAdLoader {

    public class FiveAdOptions {
        public boolean useLayoutSize = false;
        public boolean showCloseButton = false;
    }

    public static FiveAdOptions createOptions() {
        // FiveAdOptions is an inner class, so a throwaway FiveAdLoader instance is needed to
        // create one.
        return new FiveAdLoader().new FiveAdOptions();
    }

    public static void load(Activity activity, String slotId, ViewGroup viewGroup, Point srcSize, FiveAdOptions options) {
        if(!MoatReadyChecker.isMoatReady()) {
            MyLog.logDebugStatic("FIVEが初期化されていない");
            return;
        }

        // The ViewGroup is resized only when useLayoutSize is set and layout params exist;
        // srcSize.y is used only here.
        if(options.useLayoutSize && viewGroup.getLayoutParams() != null) {
            viewGroup.getLayoutParams().width = srcSize.x;
            viewGroup.getLayoutParams().height = srcSize.y;
        }

        boolean showCloseButton = options.showCloseButton;
        int width = srcSize.x;
        FiveAdView fiveAdView = new FiveAdView(activity, slotId, width);

        FiveAdLoadListener listener = new FiveAdLoadListener(viewGroup, fiveAdView, showCloseButton);
        try {
            fiveAdView.listener = listener;
            AdController2 controller = fiveAdView.controller;
            MainThreadNotifier holder = new MainThreadNotifier(fiveAdView, listener);
            // The listeners are attached before load is called below, so the load's results reach
            // FiveAdLoadListener through the MainThreadNotifier.
            controller.viewController.listenerRef.set(holder);
        } catch (Throwable e) {
            ErrorLogger.log(e);
            throw e;
        }
        try {
            AdController2 controller = fiveAdView.controller;
            controller.viewController.load(true, controller);
        } catch (Throwable e) {
            ErrorLogger.log(e);
            throw e;
        }
    }
}
