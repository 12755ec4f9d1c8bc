/*
 * Builds and shows motif-style dialogs for one activity: a single-button confirmation, a blocking
 * progress spinner, and two-button prompts whose look depends on a click-value string. Each motif
 * dialog method first checks the inherited showing flag and returns early if it is set. Otherwise
 * it sets the flag and passes the base class's dismiss callback to a fresh DialogShower. A request
 * made while the flag is up is dropped, not queued. showDialogForType sends a click value to one
 * of four showDiagnosisStart variants, with branches matching those of showFinishConfirm.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.annotation.ColorInt;

import net.dalterel.pstemp.activities.base.BaseActivity;

public class DialogHelper extends MotifDialogHelper {

	public DialogHelper(BaseActivity activity, int themeColor) {
		super(activity, themeColor);
	}

	/**
	 * The single button's label comes from buttonLabel, its text uses the helper's theme colour,
	 * and the click goes to listener.
	 */
	public void showConfirmDialog(String title, String message, String buttonLabel, final DialogShower.SingleClickListener listener) {
		if (isShowingDialog()) {
			return;
		}
		setShowingDialog(true);
		DialogShower shower = new DialogShower(getActivity());
        // DefaultConfig is an inner class, so it must be created through this shower instance.
        DialogBinder.DefaultConfig config = shower.new DefaultConfig();
		config.textColor = getThemeColor();
        config.titleText = title;
        config.messageText = message;
        config.labels = new String[]{buttonLabel};
		shower.showSingleMotifDialog(listener, config, getDefaultDismissDialogCallback());
	}

	/**
	 * Does not touch the showing flag. Because setCancelable(false) blocks back-button dismissal,
	 * the caller keeps the returned dialog and must dismiss it.
	 */
	public ProgressDialog showProgressDialog(String txtStr, Activity activity) {
		ProgressDialog progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage(txtStr);
		progressDialog.setCancelable(false);
		progressDialog.show();

		return progressDialog;
	}

    public void showFinishConfirm(final DialogShower.DoubleClickListener listener, String clickedValue) {
        // Equality, not contains, so "adgene2" falls through to the substring checks.
        if("adgene".equals(clickedValue)) {
            if (!isShowingDialog()) {
                setShowingDialog(true);
                DialogShower shower = new DialogShower(getActivity());
                DialogBinder.DefaultConfig config = shower.new DefaultConfig();
                config.titleText = "終了確認 [PR]";
                config.messageText = "回答の途中ですが、終了してもよろしいですか？";
                config.labels = new String[]{"キャンセル", "終了"};
                config.textColor = getThemeColor();
                shower.showDoubleAdgeneDialog(listener, config, getDefaultDismissDialogCallback());
            }
        } else if (clickedValue.contains("adx")) {
            // In this branch the config is filled in, but no show method is called on the shower,
            // so the flag is cleared again.
            if (!isShowingDialog()) {
                setShowingDialog(true);
                DialogShower shower = new DialogShower(getActivity());
                AdViewConfig config = shower.new DefaultConfig();
                config.titleText = "終了確認 [PR]";
                config.messageText = "回答の途中ですが、終了してもよろしいですか？";
                config.labels = new String[]{"キャンセル", "終了"};
                config.textColor = getThemeColor();
                getDefaultDismissDialogCallback();
                setShowingDialog(false);
            }
        } else if (clickedValue.contains("https://")) {
            if (!isShowingDialog()) {
                setShowingDialog(true);
                DialogShower shower = new DialogShower(getActivity());
                DialogBinder.WebViewConfig config = shower.new WebViewConfig();
                config.htmlPath = clickedValue;
                // Set here, and again in showDiagnosisStartUrl, so the page is never served from
                // cache.
                config.skipCache = true;
                config.textColor = getThemeColor();
                config.titleText = "終了確認 [PR]";
                config.messageText = "回答の途中ですが、終了してもよろしいですか？";
                config.labels = new String[]{"キャンセル", "終了"};
                // Same width ratio as showDiagnosisStartUrl. Keep the two in step so both web-view
                // dialogs size alike.
                config.widthRatio = 0.8333333f;
                shower.showDoubleWebViewDialog(listener, config, getDefaultDismissDialogCallback());
            }
        } else if (clickedValue.contains("five")){
            if (!isShowingDialog()) {
                setShowingDialog(true);
                DialogShower shower = new DialogShower(getActivity());
                DialogBinder.DefaultConfig config = shower.new DefaultConfig();
                config.titleText = "終了確認 [PR]";
                config.messageText = "回答の途中ですが、終了してもよろしいですか？";
                config.labels = new String[]{"キャンセル", "終了"};
                config.textColor = getThemeColor();
                shower.showDoubleFiveDialog(listener, config, getDefaultDismissDialogCallback());
            }
        }

    }

    /**
     * Two-button start prompt shown through the adgene dialog. Unlike showFinishConfirm, the text
     * colour comes from the caller, not the theme.
     */
    public void showDiagnosisStart(final DialogShower.DoubleClickListener listener, String diagnosisTitle, @ColorInt int themeColor) {
        if (isShowingDialog()) {
            return;
        }
        setShowingDialog(true);
        DialogShower shower = new DialogShower(getActivity());
        DialogBinder.DefaultConfig config = shower.new DefaultConfig();
        config.titleText = "診断開始 [PR]";
        // The diagnosis title is wrapped in corner brackets inside the question, with the first
        // and third pieces fixed around it.
        config.messageText = Util.concatThree("『",diagnosisTitle,"』を始めますか？") ;
        config.labels = new String[]{"キャンセル", "スタート"};
        config.textColor = themeColor;
        shower.showDoubleAdgeneDialog(listener, config, getDefaultDismissDialogCallback());
    }

    /**
     * Fills a config from the same inputs as showDiagnosisStart and then only clears the flag.
     */
    public void showDiagnosisStartSimple(final DialogShower.DoubleClickListener listener, String diagnosisTitle, @ColorInt int themeColor) {
        if (isShowingDialog()) {
            return;
        }
        setShowingDialog(true);
        DialogShower shower = new DialogShower(getActivity());
        AdViewConfig config = shower.new DefaultConfig();
        config.titleText = "診断開始 [PR]";
        config.messageText = Util.concatThree("『",diagnosisTitle,"』を始めますか？") ;
        config.labels = new String[]{"キャンセル", "スタート"};
        config.textColor = themeColor;
        // As in the "adx" branch of showFinishConfirm, no show method is called here, so the flag
        // is cleared again.
        getDefaultDismissDialogCallback();
        setShowingDialog(false);
    }

    /**
     * Same prompt and labels as showDiagnosisStart, but shown through the five dialog instead of
     * the adgene one.
     */
    public void showDiagnosisStartList(final DialogShower.DoubleClickListener listener, String diagnosisTitle, @ColorInt int themeColor) {
        if (isShowingDialog()) {
            return;
        }
        setShowingDialog(true);
        DialogShower shower = new DialogShower(getActivity());
        DialogBinder.DefaultConfig config = shower.new DefaultConfig();
        config.titleText = "診断開始 [PR]";
        config.messageText = Util.concatThree("『",diagnosisTitle,"』を始めますか？") ;
        config.labels = new String[]{"キャンセル", "スタート"};
        config.textColor = themeColor;
        shower.showDoubleFiveDialog(listener, config, getDefaultDismissDialogCallback());
    }

    /**
     * urlPath is loaded into the web view with caching skipped. The title, message and two buttons
     * still appear around it.
     */
    public void showDiagnosisStartUrl(final DialogShower.DoubleClickListener listener, String diagnosisTitle, String urlPath, @ColorInt int themeColor) {
        if (isShowingDialog()) {
            return;
        }
        setShowingDialog(true);
        DialogShower shower = new DialogShower(getActivity());
        DialogBinder.WebViewConfig config = shower.new WebViewConfig();
        config.htmlPath = urlPath;
        config.skipCache = true;
        config.textColor = themeColor;
        config.titleText = "診断開始 [PR]";
        config.messageText = Util.concatThree("『", diagnosisTitle, "』を始めますか？");
        config.labels = new String[]{"キャンセル", "スタート"};
        config.widthRatio = 0.8333333f;
        shower.showDoubleWebViewDialog(listener, config, getDefaultDismissDialogCallback());
    }

    public void showDialogForType(DialogShower.DoubleClickListener listener, String adType, String clickedValue) {
        // The checks run in the same order as in showFinishConfirm, so a value is sorted the same
        // way in both places.
        if("adgene".equals(clickedValue)) {
            showDiagnosisStart(listener, adType, getThemeColor());
        } else if (clickedValue.contains("adx")) {
            showDiagnosisStartSimple(listener, adType, getThemeColor());
        } else if (clickedValue.contains("https://")) {
            showDiagnosisStartUrl(listener, adType, clickedValue, getThemeColor());
        } else if (clickedValue.contains("five")){
            showDiagnosisStartList(listener, adType, getThemeColor());
        }
    }
}
