/*
 * Shows themed dialogs for one activity and tracks whether one of them is open. Each showDialog
 * overload sets the showing flag, builds a fresh DialogShower whose config carries the title,
 * message, button labels and theme color, and ends with a dismiss callback that clears the flag.
 * The two icon overloads assemble the dialog by hand: they create a DialogUnitFragment, build
 * click listeners for it, and wrap the icon in a MotifDialogViewFactory and the buttons in a
 * ButtonBinder. They register all of this with the shower under a tag, then show the fragment
 * under that same tag. The custom-layout overload hands the whole build to
 * DialogShower.showDoubleCustomLayoutDialog.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;

import net.dalterel.pstemp.activities.base.BaseActivity;

/**
 * モチーフ付きダイアログを表示するための便利メソッド集
 */
public class MotifDialogHelper {
    /**
     * Every DialogShower is built from this activity, and its fragment manager shows the
     * fragments.
     */
    private BaseActivity activity;

    private boolean testMode;
    /**
     * Copied into each dialog config as the text color when a dialog is shown, so setThemeColor
     * affects only later dialogs.
     */
    private int themeColor;

    /**
     * Set to true by each showDialog before anything is built, and set back to false only by the
     * default dismiss callback.
     */
    boolean isShowingDialog = false;

    public MotifDialogHelper(BaseActivity activity, int themeColor) {
        this.testMode = false;

        this.activity = activity;
        this.themeColor = themeColor;
    }

    /**
     * A fresh callback is made for each dialog; it clears the showing flag on dismiss.
     */
    public DialogShower.Cancelable getDefaultDismissDialogCallback() {
        return new DialogShower.Cancelable() {
            @Override
            public void onDismiss(BaseDialogFragment f, String tag) {
                setShowingDialog(false);
            }
        };
    }

    public BaseActivity getActivity() {
        return activity;
    }

    public int getThemeColor() {
        return themeColor;
    }

    public boolean isShowingDialog() {
        return isShowingDialog;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public void setShowingDialog(boolean showingDialog) {
        isShowingDialog = showingDialog;
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public void setThemeColor(int themeColor) {
        this.themeColor = themeColor;
    }

    /**
     * One-button dialog with an icon. It marks the dialog as showing first; the default dismiss
     * callback clears that flag.
     */
    public void showDialog(
            final DialogShower.SingleClickListener clickListener,
            String title,
            String text,
            String btnStr,
            Drawable iconDrawable
    ) {
        // The flag is set before any building step, so it is already true if a later step throws.
        setShowingDialog(true);
        DialogShower dialogShower = new DialogShower(getActivity());
        DialogShower.DefaultConfig config = dialogShower.new DefaultConfig();
        config.titleText = title;
        config.messageText = text;
        // The label array's length matches the single listener built below; one label means one
        // button.
        config.labels = new String[] {btnStr};
        config.textColor = themeColor;

        final DialogShower.Cancelable callback = getDefaultDismissDialogCallback();
        // The same fragment instance gets the config, the click listeners and the dismiss
        // callback, and is finally shown.
        DialogUnitFragment dialogUnitFragment = new DialogUnitFragment();
        dialogShower.applyConfig(dialogUnitFragment, config);
        final ArrayList<View.OnClickListener> listeners = dialogShower
                .createSingleClickListeners(
                        clickListener,
                        dialogUnitFragment
                );
        // Supplies the dialog body with the given icon and is passed to the button binder.
        MotifDialogViewFactory contentHolder = new MotifDialogViewFactory(dialogShower, iconDrawable);
        ButtonBinder buttonHolder = new ButtonBinder(dialogShower, listeners, config, contentHolder);
        DialogDismissCallback dismissCallback = new DialogDismissCallback(
                dialogShower, callback, dialogUnitFragment
        );
        // Registration comes before show() because show() only commits a fragment transaction that
        // runs later; by the time the fragment is created, the shower already holds its binder and
        // dismiss callback.
        dialogShower.registerDialog("showSingleCustomMotifDialog", dialogUnitFragment, buttonHolder, dismissCallback);
        dialogUnitFragment.show(dialogShower.activity.getSupportFragmentManager(), "showSingleCustomMotifDialog");
    }

    public void showDialog(
            final DialogShower.DoubleClickListener clickListener,
            String title,
            String text,
            String btnStr0,
            String btnStr1,
            Drawable iconDrawable
    ) {
        // Same sequence as the single-button overload, with two labels in button order and
        // listeners built for two buttons.
        setShowingDialog(true);
        DialogShower dialogShower = new DialogShower(getActivity());
        DialogShower.DefaultConfig config = dialogShower.new DefaultConfig();
        config.titleText = title;
        config.messageText = text;
        config.labels = new String[] {btnStr0, btnStr1};
        config.textColor = themeColor;

        DialogShower.Cancelable callback = getDefaultDismissDialogCallback();
        DialogUnitFragment dialogUnitFragment = new DialogUnitFragment();

        dialogShower.applyConfig(dialogUnitFragment, config);
        final ArrayList<View.OnClickListener> listeners = dialogShower.createDoubleClickListeners(clickListener, dialogUnitFragment);
        MotifDialogViewFactory contentHolder = new MotifDialogViewFactory(dialogShower, iconDrawable);
        ButtonBinder buttonHolder = new ButtonBinder(dialogShower, listeners, config, contentHolder);
        DialogDismissCallback dismissCallback = new DialogDismissCallback(dialogShower, callback, dialogUnitFragment);
        dialogShower.registerDialog("showDoubleCustomMotifDialog", dialogUnitFragment, buttonHolder, dismissCallback);
        dialogUnitFragment.show(dialogShower.activity.getSupportFragmentManager(), "showDoubleCustomMotifDialog");
    }

    public void showDialog(
            final DialogShower.DoubleClickListener clickListener,
            String titleStr,
            String messageStr,
            String btnStr0,
            String btnStr1,
            DialogShower.CustomLayoutCreator createCustomLayout
    ) {
        // Unlike the icon overloads, the fragment, listeners and registration here are all left to
        // DialogShower; this overload only fills the config and passes the flag-clearing dismiss
        // callback.
        setShowingDialog(true);
        DialogShower dialogShower = new DialogShower(getActivity());
        DialogShower.DefaultConfig config = dialogShower.new DefaultConfig();
        config.titleText = titleStr;
        config.messageText = messageStr;
        config.labels = new String[] {btnStr0, btnStr1};
        config.textColor = themeColor;
        dialogShower.showDoubleCustomLayoutDialog(
                clickListener
                , config
                , createCustomLayout
                , getDefaultDismissDialogCallback()
        );
    }
}
