/*
 * Connects dialog fragments to the hosting activity and copies display settings into their
 * argument bundles. `registerDialog` stores a dialog and its create and dismiss listeners in the
 * activity's dialog collection under one key, so the three can be looked up together.
 * `applyConfig` writes the text colour, texts and visibility flags from a config.
 * `applyWebViewConfig` does the same for a web-page dialog, then adds its HTML paths, cache flag
 * and width ratio.
 */
package unnamed;

import android.os.Bundle;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.pstemp.activities.base.BaseActivity;

public class DialogBinder extends ActivityHolder {

    public DialogBinder(BaseActivity activity) {
        super(activity);
    }

    public void registerDialog(String key, BaseDialogFragment dialog, ViewCreateListener viewCreateListener, DismissDialogListener dismissDialogListener) {
        DialogCollection dialogs = activity.getDialogCollection();
        dialogs.dialogs.put(key, dialog);
        dialogs.viewCreateListeners.put(key, viewCreateListener);
        dialogs.dismissListeners.put(key, dismissDialogListener);
    }

    public void applyConfig(DialogUnitFragment target, AdViewConfig config) {
        BaseDialogFragment.setThemeColor(target, config.textColor);

        DialogUnitFragment.setHeaderTitle(target, config.titleText);

        DialogUnitFragment.setMessageText(target, config.messageText);

        DialogUnitFragment.setButtonTexts(target, config.labels);

        boolean showHeader = config.showHeader;
        // Arguments are created when absent, so the visibility flags have a bundle to go into; the
        // same check repeats before the button flag.
        if (target.getArguments() == null) {
            target.setArguments(new Bundle());
        }
        target.getArguments().putBoolean("headerAreaVisibility", showHeader);

        BaseDialogFragment.setMessageAreaVisibility(target, config.showContent);

        boolean showButtons = config.showButtons;
        if (target.getArguments() == null) {
            target.setArguments(new Bundle());
        }
        target.getArguments().putBoolean("buttonAreaVisibility", showButtons);

    }

    public void applyWebViewConfig(WebPageDialog target, WebViewConfig val) {
        applyConfig(target, val);
        // A null alternative path is filled from a string resource, which also changes the
        // caller's config object.
        if (val.alternativeHtmlPath == null) {
            val.alternativeHtmlPath = activity.getString(R.string.webview_alternative_html_path);
        }
        float rateXY = val.widthRatio;
        // A width ratio of 0 is passed through as `0.0F`; any other value is passed as given.
        if (0.0F == rateXY) {

            WebPageDialog.setWebViewArguments(
                    target, val.textColor, val.htmlPath,
                    val.alternativeHtmlPath, val.skipCache, 0.0F);
        } else {
            WebPageDialog.setWebViewArguments(
                    target, val.textColor, val.htmlPath,
                    val.alternativeHtmlPath, val.skipCache, rateXY);
        }

    }

    /**
     * Inner, non-static class, so creating one needs an enclosing `DialogBinder` instance.
     */
    public class WebViewConfig extends AdViewConfig {
        public String htmlPath;
        public String alternativeHtmlPath = null;
        public boolean skipCache = false;
        public float widthRatio = 0.0F;
    }

    public class DefaultConfig extends AdViewConfig {
    }
}
