/*
 * Runs the play screen of a questionary and hands the answers to a result screen. onCreate
 * prepares colors, the header, the result class, the dialog helper and the stored result history;
 * QuestionaryActivity then calls onQuestionaryProceed, onQuestionaryBreak and onQuestionaryEnd.
 * Without a stored result, early proceed steps are held for hint dialogs whose OK buttons call
 * advance() themselves. A break offers an interim preview, and the end leads to onFinish, which
 * launches the result activity with the extras from onAppendResultIntentParams. The preview
 * dialogs open only while the shared DialogHelper's showing flag is not set.
 */
package net.dalterel.pstemp.activities.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.ArrayList;

import net.dalterel.dialogunit.DialogButton;
import net.dalterel.labeledview.LabeledTextViewButton;
import net.dalterel.pstemp.activities.main.V2BonusShindanPlayActivity;
import net.dalterel.pstemp.contents.ConstChild;
import net.dalterel.pstemp.contents.CustomResultActivity;

import unnamed.AdUtils;
import unnamed.AppPreferences;
import unnamed.BaseDialogFragment;
import unnamed.ButtonAnimationCallback;
import unnamed.DelayConfig;
import unnamed.DialogHelper;
import unnamed.DialogShower;
import unnamed.DialogBinder;
import unnamed.MotifDialogHelper;
import unnamed.QuestionAnimationCallback;
import unnamed.QuestionSet;
import unnamed.QuizSession;
import unnamed.TimeoutConfig;

public class BasePlayActivity extends QuestionaryActivity {

    /**
     * Called from the preview dialog's OK button, after that dialog has been dismissed.
     */
    public interface PreviewCallback {
        void onClickOK();
    }

    /**
     * Tags for showPreviewDialog: this one selects the interim title and turning-point messages;
     * any other value, the finish tag included, selects the simple-result ones.
     */
    public final int VIDEO_TAG_AT_MIDDLE = 100;
    public final int VIDEO_TAG_AT_FINISH = 101;

    @ColorInt
    private int themeColor;
    @ColorInt
    private int subColor;
    /**
     * Read from onSetResultClass in onCreate; onFinish launches this class.
     */
    private Class resultActivityClass;
    /**
     * Must be loaded before onQuestionaryProceed reads hasResult, since that decides whether hints
     * appear.
     */
    private AppPreferences history;

    private DialogHelper shindanDialogController;

    /**
     * Chooses the AppPreferences constructor by the simple name of ConstChild.RESULT_CLASS: the
     * form taking 1 for "CharaTestResultActivity", the plain form otherwise.
     */
    private AppPreferences createHistory() {
        final AppPreferences resultCach;
        if (ConstChild.RESULT_CLASS.getSimpleName().equals("CharaTestResultActivity")) {
            resultCach = new AppPreferences(this, 1);
        } else {
            resultCach = new AppPreferences(this);
        }
        return resultCach;
    }

    public DialogHelper getShindanDialogController() {
        return shindanDialogController;
    }

    /**
     * Builds the quiz result once and copies it into extras: the detail list, the one detail
     * chosen by BaseResultActivity.getResultDetail, the selected rates, the percentage, a
     * main-mode flag, and the replacement name only when a replace target exists.
     */
    public Intent onAppendResultIntentParams(Intent intent) {
        QuizSession.QuizResult quizResult = getQuestionary().currentItem.buildResult(true);
        intent.putExtra("details", getParser().details);
        intent.putExtra("detail", BaseResultActivity.getResultDetail(quizResult, getParser().details));
        intent.putExtra("selectedRates", quizResult.selectedChoices);
        intent.putExtra("percent", quizResult.percent);
        intent.putExtra("mainMode", true);
        if (hasReplaceTargetName()) {
            intent.putExtra("replaceName", getReplaceName());
        }
        return intent;
    }


    @Override
    @Nullable
    public View onCreateHeader() {
        LabeledTextViewButton buttonBackHome = (LabeledTextViewButton) findViewById(R.id.labeledButtonHeaderHome);
        TextView headerTitleView = (TextView) findViewById(R.id.tvHeaderShindanTitle);
        // The title prefixes a fixed label to onSetHeaderShindanTitle, and the home button opens
        // the same quit confirmation as Back.
        headerTitleView.setText(String.format("診断名：%s", onSetHeaderShindanTitle()));
        buttonBackHome.setOnClickListener(backHomeBtnClickListener);
        return findViewById(R.id.llHeader);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the quit confirmation and is not passed to super, so it does not leave the
        // screen directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//もしバックボタンが押されたら
            showQuitConfirmDialog();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        themeColor = onSetThemeColor();
        subColor = AdUtils.withAlpha(themeColor, 25);
        initializeHeader();

        resultActivityClass = onSetResultClass();

        shindanDialogController = new DialogHelper(this, themeColor);
        this.history = createHistory();
        this.history.loadResultData();
    }

    @Override
    public void onQuestionaryBreak(QuestionSet questionSet) {
        showConfirmPreviewDialog();
    }

    @Override
    public void onQuestionaryEnd(QuestionSet questionSet) {
        showFinishDialog();
    }

    @Override
    public boolean onQuestionaryProceed(QuestionSet questionSet, int proceedCount) {
        // Returning false holds the questionary on proceed counts 0 and 1, and only when no result
        // is stored yet.
        if (!history.hasResult() && (proceedCount == 0 || 1 == proceedCount)) {
            showIntroductionDialog(proceedCount);
            return false;
        }
        return true;
    }

    @Override
    public ButtonAnimationCallback onSetAnswerButtonAnimationCallback() {
        // Relies on the superclass returning a DelayConfig; the delay is ANS_SPEED_LIST at the
        // saved Q&A speed setting.
        DelayConfig config = (DelayConfig) super.onSetAnswerButtonAnimationCallback();
        config.delayMillis = BaseSettingActivity.ANS_SPEED_LIST[BaseSettingActivity.getSettingOfQASpeed(this)];
        return config;
    }

    public String onSetHeaderShindanTitle() {
        return getString(R.string.app_name);
    }

    @Override
    public QuestionAnimationCallback onSetQuestionAnimationCallback() {
        TimeoutConfig config = (TimeoutConfig) super.onSetQuestionAnimationCallback();
        // The same setting indexes QUES_INTERVAL_LIST, scaled by 16: an entry of 2 gives 32.
        config.timeoutSeconds = BaseSettingActivity.QUES_INTERVAL_LIST[BaseSettingActivity.getSettingOfQASpeed(this)] * 16;
        return config;
    }

    /**
     * Read once in onCreate; the returned class is what onFinish launches.
     */
    public Class onSetResultClass() {
        return CustomResultActivity.class;
    }


    /**
     * V2BonusShindanPlayActivity gets the bonus result's prediction view; every other activity
     * gets CustomResultActivity's.
     */
    public static View getPredictionView(BaseActivity activity, QuestionSet questionSet) {
        final View resultView;
        if (activity instanceof V2BonusShindanPlayActivity) {
            resultView = BaseBonusShindanResultActivity.getPredictionView(activity, questionSet);
        } else {
            resultView = CustomResultActivity.getPredictionView(activity, questionSet);
        }
        return resultView;
    }


    private View createPredictionView() {
        return getPredictionView(this, getQuestionary());
    }

    /**
     * Counts 0 to 2 map to the three how-to messages; any other count gives an empty message.
     */
    private String getIntroductionDialogMessage(int proceedCount) {
        final String message;
        switch (proceedCount) {
            case 0:
                message = getString(R.string._play_msg_howto1);
                break;
            case 1:
                message = getString(R.string._play_msg_howto2);
                break;
            case 2:
                message = getString(R.string._play_msg_howto3);
                break;
            default:
                message = "";
        }
        return message;
    }

    /**
     * Switches on the inherited resultType: types 0, 1, 3 and 5 share the plain messages, 2 uses
     * the slide-graph ones, 4 the alpha ones, and any other type an empty message. Within each
     * type, the tag picks turning-point text for the middle and end-point text otherwise.
     */
    private String getPreviewDialogMessage(int tag) {
        final String message;
        switch (resultType) {
            case 0:
            case 1:
                message = getString(VIDEO_TAG_AT_MIDDLE == tag ? R.string._play_msg_turning_point_result : R.string._play_msg_end_point_simple_result);
                break;
            case 2:
                message = getString(VIDEO_TAG_AT_MIDDLE == tag ? R.string._play_msg_turning_point_result_slide_graph : R.string._play_msg_end_point_simple_result_slide_graph);
                break;
            case 3:
                message = getString(VIDEO_TAG_AT_MIDDLE == tag ? R.string._play_msg_turning_point_result : R.string._play_msg_end_point_simple_result);
                break;
            case 4:
                message = getString(VIDEO_TAG_AT_MIDDLE == tag ? R.string._play_msg_turning_point_result_alpha : R.string._play_msg_end_point_simple_result_alpha);
                break;
            case 5:
                message = getString(VIDEO_TAG_AT_MIDDLE == tag ? R.string._play_msg_turning_point_result : R.string._play_msg_end_point_simple_result);
                break;
            default:
                message = "";
        }
        return message;
    }


    private View.OnClickListener backHomeBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showQuitConfirmDialog();
        }
    };

    /**
     * The left button only closes the dialog; the right one closes it and finishes this activity.
     */
    private void showQuitConfirmDialog() {
        shindanDialogController.showFinishConfirm(new DialogShower.DoubleClickListener() {
            @Override
            public void onClickLeft(BaseDialogFragment dialog, View view) {
                dialog.dismiss();
            }

            @Override
            public void onClickRight(BaseDialogFragment dialog, View view) {
                dialog.dismiss();
                finish();
            }
        }, getBannerAdValue("banner_play_300_200_quit_dialog"));
    }


    /**
     * Starts the result activity first, then finishes this one after a 1000 ms delay.
     */
    public void onFinish() {
        Intent finishIntent = new Intent(BasePlayActivity.this, resultActivityClass);
        finishIntent = this.onAppendResultIntentParams(finishIntent);
        startActivity(finishIntent);
        finishActivityWithDelay(BasePlayActivity.this, 1000);
    }


    /**
     * The left button continues the questionary and the right one shows the interim preview, then
     * continues. The isShowingDialog guard stops a second dialog from stacking while one is open.
     */
    public void showConfirmPreviewDialog() {
        MotifDialogHelper shindanDialogController = this.shindanDialogController;
        DialogShower.DoubleClickListener doubleClickListener = new DialogShower.DoubleClickListener() {
            @Override
            public void onClickLeft(BaseDialogFragment dialog, View view) {
                dialog.dismiss();
                // Declining the preview continues straight to the next question.
                getQuestionary().advance();
            }

            @Override
            public void onClickRight(BaseDialogFragment dialog, View view) {
                dialog.dismiss();
                // Uses the middle tag, so the interim title and turning-point message appear;
                // advance() waits for that dialog's OK.
                showPreviewDialog(new PreviewCallback() {
                    @Override
                    public void onClickOK() {
                        getQuestionary().advance();
                    }
                }, VIDEO_TAG_AT_MIDDLE);
            }
        };
        if (!shindanDialogController.isShowingDialog()) {
            // The flag is set before the dialog is built, so a repeat call meanwhile shows
            // nothing.
            shindanDialogController.setShowingDialog(true);
            DialogShower shindanDialogShowerController = new DialogShower(shindanDialogController.getActivity());
            DialogBinder.DefaultConfig config = shindanDialogShowerController
                    .new DefaultConfig();
            config.textColor = shindanDialogController.getThemeColor();
            config.titleText = "集計完了";
            config.messageText = shindanDialogController.getActivity().getString(R.string._play_msg_turning_point_video_finish);
            config.labels = new String[]{shindanDialogController.getActivity().getString(R.string._play_btn_truning_point_not_check), shindanDialogController.getActivity().getString(R.string._play_btn_truning_point_check)};
            shindanDialogShowerController
                    .showDoubleMotifDialog(doubleClickListener
                            , config
                            , shindanDialogController.getDefaultDismissDialogCallback());
        }
    }


    public void showFinishDialog() {
        shindanDialogController.showConfirmDialog("診断完了",
                getString(R.string._play_msg_end_point_video_finish),
                getString(R.string._play_btn_go_result),
                new DialogShower.SingleClickListener() {
                    @Override
                    public void onClick(BaseDialogFragment dialog, View view) {
                        dialog.dismiss();
                        // OK goes straight to onFinish, which launches the result screen.
                        onFinish();
                    }
                });
    }

    public void showIntroductionDialog(final int proceedCount) {
        // The title counts from 1: proceed count 0 shows "1/3" and count 2 shows "3/3".
        shindanDialogController.showConfirmDialog(String.format("初回ヒント（%s/3）", String.valueOf(proceedCount + 1)),
                getIntroductionDialogMessage(proceedCount),
                getString(R.string._common_btn_ok),
                new DialogShower.SingleClickListener() {
                    @Override
                    public void onClick(BaseDialogFragment dialog, View view) {
                        dialog.dismiss();
                        // Counts 0 and 2 resume the questionary; count 1 chains into the third
                        // hint, so the second held step shows hints 2 and 3 before advancing.
                        if (proceedCount == 0) {
                            //設問を開始する
                            getQuestionary().advance();
                        } else if (1 == proceedCount) {
                            showIntroductionDialog(2);
                        } else if (2 == proceedCount) {
                            getQuestionary().advance();
                        }
                    }
                }
        );
    }


    public void showPreviewDialog(final PreviewCallback previewCallback, final int tag) {
        String title = VIDEO_TAG_AT_MIDDLE == tag ? "途中結果" : "簡易結果";
        MotifDialogHelper shindanDialogController = this.shindanDialogController;
        String messageString = getPreviewDialogMessage(tag);

        DialogShower.SingleClickListener singleClickListener = new DialogShower.SingleClickListener() {
            @Override
            public void onClick(BaseDialogFragment dialog, View view) {
                dialog.dismiss();
                previewCallback.onClickOK();
            }
        };
        DialogShower.CustomLayoutCreator creator = new DialogShower.CustomLayoutCreator() {
            @Override
            public View onCreate(BaseDialogFragment dialog, ArrayList<DialogButton> btnList) {
                // Built from the current questionary, so the preview reflects the answers given so
                // far.
                return createPredictionView();
            }
        };
        // While another dialog is marked as showing, nothing is displayed and previewCallback
        // never fires, so the caller's advance() does not run.
        if (!shindanDialogController.isShowingDialog()) {
            shindanDialogController.setShowingDialog(true);
            DialogShower shindanDialogShowerController = new DialogShower(shindanDialogController.getActivity());
            DialogBinder.DefaultConfig config = shindanDialogShowerController
                    .new DefaultConfig();
            config.textColor = shindanDialogController.getThemeColor();
            config.titleText = title;
            config.messageText = messageString;
            config.labels = new String[]{shindanDialogController.getActivity().getString(R.string._common_btn_ok)};
            shindanDialogShowerController
                    .showSingleCustomLayoutDialog(singleClickListener
                            , config
                            , creator
                            , shindanDialogController.getDefaultDismissDialogCallback());
        }
    }
}
