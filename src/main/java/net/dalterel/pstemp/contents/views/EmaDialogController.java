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
import unnamed.FormDialogFactory;
import unnamed.FormField;
import unnamed.MotifDialogHelper;
import unnamed.SingleFormDialog;

/**
 * 絵馬のダイアログ。二つボタンのダイアログはネットがなければ本文を未接続の文言にし、右ボタンを押せなくする。
 */
public class EmaDialogController extends MotifDialogHelper {

    private SingleFormDialog nameFormDialogView;
    private SingleFormDialog emaFormDialogView;
    private Drawable titleDrawable;

    public EmaDialogController(BaseActivity mActivity, int themeColor) {
        super(mActivity, themeColor);
        // The title image is loaded once here and used only by showLauncherDialog; the motif
        // dialogs below are built without it.
        titleDrawable = ResourcesCompat.getDrawable(getActivity().getResources(), R.drawable.title_motif, null);
    }

    /** 最後に開いた名前フォームの入力欄。まだ開いていなければnull */
    public @Nullable FormField getNameEditTextUnit() {
        return nameFormDialogView == null ? null : nameFormDialogView.dialog;
    }

    /** 最後に開いた本文フォームの入力欄。まだ開いていなければnull */
    public @Nullable FormField getEmaEditTextUnit() {
        return emaFormDialogView == null ? null : emaFormDialogView.dialog;
    }

    /**
     * The how-to string must hold one placeholder, filled with the count already turned into a
     * string.
     */
    public void showLauncherDialog(DialogShower.SingleClickListener listener, int allCount) {
        showDialog(listener,
                "絵馬",
                String.format(getActivity().getString(R.string._dialog_ema_message_howto), String.valueOf(allCount)),
                "OK",
                titleDrawable);
    }

    /**
     * This goes through createConfig, so with no network the message is replaced and the right
     * button is hidden.
     */
    public void showAcquireEmaDialog(DialogShower.DoubleClickListener listener) {
        DialogShower dialogShower = new DialogShower(getActivity());
        dialogShower.showDoubleMotifDialog(listener,
                createConfig(dialogShower.new DefaultConfig(), "新規絵馬の取得",
                        getActivity().getString(R.string._dialog_ema_message_reward), "キャンセル", "視聴する", getThemeColor()),
                getDefaultDismissDialogCallback());
    }

    public void showAfterAcquisitionEmaDialog(DialogShower.DoubleClickListener listener, int newEmaCount) {
        DialogShower dialogShower = new DialogShower(getActivity());
        // newEmaCount is passed as an int here, unlike the launcher's string, so the resource's
        // placeholder must take an integer (%d or %s). Left postpones, right writes.
        dialogShower.showDoubleMotifDialog(listener,
                createConfig(dialogShower.new DefaultConfig(), "新規絵馬保有数",
                        String.format(getActivity().getString(R.string._dialog_ema_message_count), newEmaCount), "後にする", "書く", getThemeColor()),
                getDefaultDismissDialogCallback());
    }

    public void showDeleteEmaDialog(DialogShower.DoubleClickListener listener, DialogShower.CustomLayoutCreator preview) {
        DialogShower dialogShower = new DialogShower(getActivity());
        dialogShower.showDoubleCustomLayoutDialog(listener,
                createConfig(dialogShower.new DefaultConfig(), "絵馬の削除",
                        getActivity().getString(R.string._dialog_ema_message_delete), "キャンセル", "削除", getThemeColor()),
                preview,
                getDefaultDismissDialogCallback());
    }

    public void showEmaContentConfirmDialog(DialogShower.DoubleClickListener listener, DialogShower.CustomLayoutCreator preview) {
        DialogShower dialogShower = new DialogShower(getActivity());
        dialogShower.showDoubleCustomLayoutDialog(listener,
                createConfig(dialogShower.new DefaultConfig(), "内容確認",
                        getActivity().getString(R.string._dialog_ema_message_send), "戻る", "投稿", getThemeColor()),
                preview,
                getDefaultDismissDialogCallback());
    }

    /** textConstraints は {最小, 最大}。getNameEditTextUnit はこのフォームを読む */
    public void showNameFormDialog(DialogShower.DoubleClickListener listener, String nameText,
                                   int[] textConstraints, @ColorInt int headerColor) {
        // A new form is made on every call, so getNameEditTextUnit always reads the field of the
        // latest one.
        nameFormDialogView = new SingleFormDialog(getActivity());
        showFormDialog(nameFormDialogView, nameFormDialogView.new SingleFormParams(), listener, "自分のお名前",
                "絵馬に表示する自分のお名前やニックネームを入力してください(*^^*)",
                "お名前・ニックネーム", nameText, textConstraints, headerColor);
    }

    /** 本文は複数行の入力欄（FormDialogFactory）。getEmaEditTextUnit はこのフォームを読む */
    public void showEmaFormDialog(DialogShower.DoubleClickListener listener, String message,
                                  int[] textConstraints, @ColorInt int headerColor) {
        FormDialogFactory form = new FormDialogFactory(getActivity());
        FormDialogFactory.LengthParams params = form.new LengthParams();
        // The multi-line field's length cap is the maximum, textConstraints[1], so the array needs
        // at least two values or this throws.
        params.length = textConstraints[1];
        // The assignment needs FormDialogFactory to be a SingleFormDialog, and LengthParams to be
        // a SingleFormParams for showFormDialog.
        emaFormDialogView = form;
        showFormDialog(form, params, listener, "絵馬の本文",
                getActivity().getString(R.string._dialog_ema_message_contents),
                "願いごと", message, textConstraints, headerColor);
    }

    private void showFormDialog(SingleFormDialog form, SingleFormDialog.SingleFormParams params,
                                DialogShower.DoubleClickListener listener, String title, String message,
                                String label, String text, int[] textConstraints, @ColorInt int headerColor) {
        // createConfig runs first. With no network the message becomes the no-connection text and
        // "次へ" is hidden, whatever the form fields hold.
        createConfig(params, title, message, "キャンセル", "次へ", headerColor);
        params.initialText = text;
        // title here is the input field's label; the dialog's own title went into titleText
        // through createConfig.
        params.title = label;
        params.limits = textConstraints;
        form.showDoubleCustomLayoutDialog(listener, params, new DialogViewFactory(form, params), getDefaultDismissDialogCallback());
    }

    /**
     * Fills any DefaultConfig subtype and returns it typed as passed, so form params keep their
     * extra fields. The network is checked again each time a dialog opens.
     */
    private <T extends DialogBinder.DefaultConfig> T createConfig(T config, String title, String message,
                                                                  String left, String right, @ColorInt int color) {
        boolean networkExists = AdUtils.hasActiveNetwork(getActivity().getApplicationContext());
        config.titleText = title;
        config.messageText = networkExists ? message : getActivity().getString(R.string._common_text_no_internet_connect);
        config.labels = new String[]{left, right};
        // The left button always shows. The right (action) button shows only with a network, so
        // offline the user can only close the dialog.
        config.labelVisibility = new boolean[]{true, networkExists};
        config.textColor = color;
        return config;
    }
}
