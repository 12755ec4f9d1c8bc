/*
 * Builds and shows the survey feature's dialogs on top of the inherited dialog helper, which
 * supplies the activity, the theme color, a shared showing flag and a default dismiss callback.
 * Most methods follow one recipe: pick a message, swap it for the no-connection text when no
 * network is active, pair a label array with an index-aligned enabled array whose second entry
 * follows that check, fill a fresh DialogShower config and show it. The name form is the
 * exception. It keeps its SingleFormDialog in a field so getNameEditTextUnit can hand back its
 * form afterwards, so showNameFormDialog must run before that getter.
 */
package net.dalterel.pstemp.contents.views;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.pstemp.activities.base.BaseActivity;

import unnamed.AdUtils;
import unnamed.DialogBinder;
import unnamed.DialogShower;
import unnamed.DialogViewFactory;
import unnamed.MotifDialogHelper;
import unnamed.SingleFormDialog;
import unnamed.SingleLineTextForm;

public class SurveyDialogController extends MotifDialogHelper {


    /**
     * Assigned only by showNameFormDialog and replaced on every call, so it refers to the latest
     * name form; it is null until the first call.
     */
    private SingleFormDialog nameFormDialogView;
    /**
     * Loaded once in the constructor, after super has stored the activity, and reused by every
     * showLauncherDialog call.
     */
    private Drawable titleDrawable;

    public SurveyDialogController(BaseActivity mActivity, int themeColor){
        super(mActivity, themeColor);
        titleDrawable = ResourcesCompat.getDrawable(getActivity().getResources(), R.drawable.title_motif, null);
    }

    /**
     * Casts the dialog field of the most recent name form to SingleLineTextForm; this depends on
     * showNameFormDialog having been called first, since nameFormDialogView is null until then.
     */
    public @Nullable SingleLineTextForm getNameEditTextUnit(){

        return (SingleLineTextForm) nameFormDialogView.dialog;

    }

    /**
     * Offers two buttons, cancel and the action. With no active network the message becomes the
     * no-connection text and the second button's flag is false, so the action can't start offline,
     * while cancel stays on. The text uses the theme color.
     */
    public void showAcquireSurveySheetDialog(DialogShower.DoubleClickListener listener) {
        String message = getActivity().getString(R.string._dialog_vote_message_reward);
        boolean networkExists = true;
        if (!AdUtils.hasActiveNetwork(getActivity().getApplicationContext())) {
            message = getActivity().getString(R.string._common_text_no_internet_connect);
            networkExists = false;
        }
        String[] buttons = new String[]{"キャンセル", "視聴する"};
        // Index-aligned with buttons: entry 0 is always true and entry 1 carries the network
        // result.
        boolean[] buttonEnabled = new boolean[]{true, networkExists};

        DialogShower dialogShower = new DialogShower(getActivity());
        DialogBinder.DefaultConfig defaultConfig = dialogShower.new DefaultConfig();
        defaultConfig.titleText = "新規アンケートの取得";
        defaultConfig.messageText = message;
        defaultConfig.labels = buttons;
        defaultConfig.labelVisibility = buttonEnabled;


        defaultConfig.textColor = getThemeColor();
        dialogShower.showDoubleMotifDialog(listener, defaultConfig,
                getDefaultDismissDialogCallback());
    }

    /**
     * Fills the count format string with the total, the previous count and the added count, in
     * that order; for example before 2 and added 3 give the arguments 5, 2, 3. With no network the
     * formatted text is dropped for the no-connection message and the second button is disabled.
     */
    public void showAfterAcquisitionDialog(DialogShower.DoubleClickListener listener, int before, int added) {
        String message = String.format(getActivity().getString(R.string._dialog_vote_message_count),
                (before + added), before, added);
        boolean networkExists = true;
        if (!AdUtils.hasActiveNetwork(getActivity().getApplicationContext())) {
            message = getActivity().getString(R.string._common_text_no_internet_connect);
            networkExists = false;
        }
        String[] buttons = new String[]{"後にする", "書く"};
        boolean[] buttonEnabled = new boolean[]{true, networkExists};

        DialogShower dialogShower = new DialogShower(getActivity());
        DialogBinder.DefaultConfig defaultConfig = dialogShower.new DefaultConfig();
        defaultConfig.titleText = "新規アンケート保有数";
        defaultConfig.messageText = message;
        defaultConfig.labels = buttons;
        defaultConfig.labelVisibility = buttonEnabled;


        defaultConfig.textColor = getThemeColor();
        dialogShower.showDoubleMotifDialog(listener, defaultConfig,
                getDefaultDismissDialogCallback());
    }

    /**
     * Follows the same offline rule as the other two-button dialogs, but the text color comes from
     * the caller rather than the theme color.
     */
    public void showDeleteSheetDialog(DialogShower.DoubleClickListener listener, @ColorInt int deleteSheetDateColor){

        String message = getActivity().getString(R.string._dialog_vote_message_delete);
        boolean networkExists = true;
        if (!AdUtils.hasActiveNetwork(getActivity().getApplicationContext())) {
            message = getActivity().getString(R.string._common_text_no_internet_connect);
            networkExists = false;
        }
        String[] buttons = new String[]{"キャンセル", "削除"};
        boolean[] buttonEnabled = new boolean[]{true, networkExists};

        DialogShower dialogShower = new DialogShower(getActivity());
        DialogBinder.DefaultConfig defaultConfig = dialogShower.new DefaultConfig();
        defaultConfig.titleText = "アンケートの削除";
        defaultConfig.messageText = message;
        defaultConfig.labels = buttons;
        defaultConfig.labelVisibility = buttonEnabled;


        defaultConfig.textColor = deleteSheetDateColor;

        dialogShower.showDoubleMotifDialog(listener, defaultConfig,
                getDefaultDismissDialogCallback());

    }

    /**
     * Shows a caller-built layout under a single OK label, with no message and no network check;
     * this is the only DefaultConfig here that sets cancelable to false.
     */
    public void showHelpDialog(DialogShower.SingleClickListener listener, DialogShower.CustomLayoutCreator customLayoutCreator){

        DialogShower dialogShower = new DialogShower(getActivity());

        DialogBinder.DefaultConfig defaultConfig = dialogShower.new DefaultConfig();

        defaultConfig.titleText = "使い方";
        defaultConfig.cancelable = false;
        defaultConfig.labels = new String[]{"OK"};

        defaultConfig.textColor = getThemeColor();

        dialogShower.showSingleCustomLayoutDialog(listener,
                defaultConfig,
                customLayoutCreator,
                getDefaultDismissDialogCallback());
    }

    /**
     * Loads the page at htmlPath into a web view dialog with a single OK label and the theme
     * color.
     */
    public void showInfromationDialog(DialogShower.SingleClickListener listener, String htmlPath) {

        // Only this method checks the shared showing flag: while it is set the call returns
        // without showing anything, so repeated calls can't stack notice dialogs. The flag is set
        // here; clearing it is left to code outside this method.
        if (isShowingDialog()) return;

        setShowingDialog(true);
        DialogShower dialogShower = new DialogShower(getActivity());

        DialogBinder.WebViewConfig webViewConfig = dialogShower.new WebViewConfig();

        webViewConfig.htmlPath = htmlPath;
        webViewConfig.skipCache = true;

        webViewConfig.textColor = getThemeColor();
        webViewConfig.titleText = "お知らせ";
        webViewConfig.messageText = "運営から「恋愛調査」機能に関するお知らせです(*^^*)";

        webViewConfig.labels = new String[]{"OK"};
        webViewConfig.widthRatio = 1.0f;

        dialogShower.showSingleWebViewDialog(listener, webViewConfig, getDefaultDismissDialogCallback());

    }

    /**
     * Converts execCount with String.valueOf, so the format string receives it as text; for
     * example 3 becomes "3". The drawable loaded in the constructor goes in as the last argument.
     */
    public void showLauncherDialog(DialogShower.SingleClickListener listener, int execCount) {
        showDialog(listener,
                "恋愛調査",
                String.format(
                        getActivity().getString(R.string._dialog_vote_message_howto),
                        String.valueOf(execCount)),
                "OK",
                titleDrawable);

    }

    /**
     * Creates a new single-line form on every call and stores it in nameFormDialogView before
     * showing it, which is the object getNameEditTextUnit reads later.
     */
    public void showNameFormDialog(DialogShower.DoubleClickListener listener,
                                  String nameText,
                                  int[] textConstraints,
                                  @ColorInt int headerColor) {

        String message = "アンケートに表示する自分のお名前やニックネームを入力してください(*^^*)";
        boolean networkExists = true;
        if (!AdUtils.hasActiveNetwork(getActivity().getApplicationContext())) {
            message = getActivity().getString(R.string._common_text_no_internet_connect);
            networkExists = false;
        }
        String[] buttons = new String[]{"キャンセル", "次へ"};
        boolean[] buttonEnabled = new boolean[]{true, networkExists};

        nameFormDialogView = new SingleFormDialog(getActivity());

        SingleFormDialog.SingleFormParams singleFormParams = nameFormDialogView.new SingleFormParams();

        singleFormParams.titleText = "自分のお名前";
        singleFormParams.messageText = message;
        singleFormParams.labels = buttons;
        singleFormParams.labelVisibility = buttonEnabled;


        singleFormParams.textColor = headerColor;

        // nameText prefills the field and textConstraints is passed through unchanged as the
        // limits; the view factory is built from the same dialog and params objects.
        singleFormParams.initialText = nameText;
        singleFormParams.title = "お名前・ニックネーム";
        singleFormParams.limits = textConstraints;
        nameFormDialogView.showDoubleCustomLayoutDialog(listener, singleFormParams, new DialogViewFactory(nameFormDialogView, singleFormParams), getDefaultDismissDialogCallback());

    }

    /**
     * Shows caller-built content with a back label and a post label; only the post label's flag
     * depends on the network check, and the text uses the caller's headerColor.
     */
    public void showSheetContentConfirmDialog(DialogShower.DoubleClickListener listener,
                                              DialogShower.CustomLayoutCreator customLayoutCreator,
                                              @ColorInt int headerColor) {

        String message = getActivity().getString(R.string._dialog_vote_message_send);
        boolean networkExists = true;
        if (!AdUtils.hasActiveNetwork(getActivity().getApplicationContext())) {
            message = getActivity().getString(R.string._common_text_no_internet_connect);
            networkExists = false;
        }
        String[] buttons = new String[]{"戻る", "投稿"};
        boolean[] buttonEnabled = new boolean[]{true, networkExists};

        DialogShower dialogShower = new DialogShower(getActivity());
        DialogBinder.DefaultConfig defaultConfig = dialogShower.new DefaultConfig();
        defaultConfig.titleText = "内容確認";
        defaultConfig.messageText = message;
        defaultConfig.labels = buttons;
        defaultConfig.labelVisibility = buttonEnabled;


        defaultConfig.textColor = headerColor;

        dialogShower.showDoubleCustomLayoutDialog(listener,
                defaultConfig,
                customLayoutCreator,
                getDefaultDismissDialogCallback());
    }

    /**
     * Same recipe as showSheetContentConfirmDialog with cancel and next labels and the contents
     * message; only the next button depends on the network.
     */
    public void showSheetContentFormDialog(DialogShower.DoubleClickListener listener,
                                           DialogShower.CustomLayoutCreator customLayoutCreator,
                                           @ColorInt int headerColor) {

        String message = getActivity().getString(R.string._dialog_vote_message_contents);
        boolean networkExists = true;
        if (!AdUtils.hasActiveNetwork(getActivity().getApplicationContext())) {
            message = getActivity().getString(R.string._common_text_no_internet_connect);
            networkExists = false;
        }
        String[] buttons = new String[]{"キャンセル", "次へ"};
        boolean[] buttonEnabled = new boolean[]{true, networkExists};

        DialogShower dialogShower = new DialogShower(getActivity());
        DialogBinder.DefaultConfig defaultConfig = dialogShower.new DefaultConfig();
        defaultConfig.titleText = "質問と回答";
        defaultConfig.messageText = message;
        defaultConfig.labels = buttons;
        defaultConfig.labelVisibility = buttonEnabled;


        defaultConfig.textColor = headerColor;

        dialogShower.showDoubleCustomLayoutDialog(listener,
                defaultConfig,
                customLayoutCreator,
                getDefaultDismissDialogCallback());

    }

    /**
     * Has a single cancel label and no network check, so any other action the user takes has to
     * come from the caller's layout.
     */
    public void showSurveySheetChangeDialog(DialogShower.SingleClickListener listener,
                                            DialogShower.CustomLayoutCreator customLayoutCreator) {

        DialogShower dialogShower = new DialogShower(getActivity());
        DialogBinder.DefaultConfig defaultConfig = dialogShower.new DefaultConfig();
        defaultConfig.titleText = "アンケートシート交換";
        defaultConfig.messageText = "通常のアンケートシート２枚を急募アンケートシート１枚と交換できます。";
        defaultConfig.labels = new String[]{"キャンセル"};

        defaultConfig.textColor = getThemeColor();

        dialogShower.showSingleCustomLayoutDialog(listener,
                defaultConfig,
                customLayoutCreator,
                getDefaultDismissDialogCallback());
    }


    /**
     * Same shape as showSurveySheetChangeDialog, differing only in its title and message.
     */
    public void showSurveySheetSelectDialog(DialogShower.SingleClickListener listener,
                                            DialogShower.CustomLayoutCreator customLayoutCreator) {

        DialogShower dialogShower = new DialogShower(getActivity());
        DialogBinder.DefaultConfig defaultConfig = dialogShower.new DefaultConfig();
        defaultConfig.titleText = "アンケートシート選択";
        defaultConfig.messageText = "作成するアンケートシートを選択してください。急募シートはノーマルシート２枚と交換できます。";
        defaultConfig.labels = new String[]{"キャンセル"};

        defaultConfig.textColor = getThemeColor();

        dialogShower.showSingleCustomLayoutDialog(listener,
                defaultConfig,
                customLayoutCreator,
                getDefaultDismissDialogCallback());
    }

    /**
     * Cancel and vote labels, with vote disabled when offline and the text color taken from the
     * caller.
     */
    public void showVoteDialog(DialogShower.DoubleClickListener listener,
                               DialogShower.CustomLayoutCreator customLayoutCreator,
                               @ColorInt int headerColor) {
        String message = "この回答に投票しますか？";
        boolean networkExists = true;
        if (!AdUtils.hasActiveNetwork(getActivity().getApplicationContext())) {
            message = getActivity().getString(R.string._common_text_no_internet_connect);
            networkExists = false;
        }
        String[] buttons = new String[]{"キャンセル", "投票"};
        boolean[] buttonEnabled = new boolean[]{true, networkExists};

        DialogShower dialogShower = new DialogShower(getActivity());
        DialogBinder.DefaultConfig defaultConfig = dialogShower.new DefaultConfig();
        defaultConfig.titleText = "アンケート投票";
        defaultConfig.messageText = message;
        defaultConfig.labels = buttons;
        defaultConfig.labelVisibility = buttonEnabled;


        defaultConfig.textColor = headerColor;

        dialogShower.showDoubleCustomLayoutDialog(listener,
                defaultConfig,
                customLayoutCreator,
                getDefaultDismissDialogCallback());

    }

}
