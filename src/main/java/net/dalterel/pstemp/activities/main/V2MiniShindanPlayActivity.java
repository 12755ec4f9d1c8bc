/*
 * Runs a mini quiz whose questions, header title, calculation type and result title all come from
 * the launching intent. The "Contents" extra is parsed as JSON to build the parser. The result
 * text comes from BaseMiniShindanResultActivity using the current questionary, the parser and the
 * "CalcType" extra. That text and the other values are forwarded to
 * CustomMiniShindanResultActivity. At the end point, this mode shows a plain confirm dialog that
 * finishes the quiz and skips the video dialog.
 */
package net.dalterel.pstemp.activities.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.pstemp.activities.base.BaseAdPlayActivity;
import net.dalterel.pstemp.activities.base.BaseMiniShindanResultActivity;
import net.dalterel.pstemp.activities.base.BasePlayActivity;
import net.dalterel.pstemp.contents.activities.CustomMiniShindanResultActivity;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseDialogFragment;
import unnamed.DialogShower;
import unnamed.JsonParser;
import unnamed.MyLog;
import unnamed.QuestionSet;

public class V2MiniShindanPlayActivity extends BaseAdPlayActivity {

    /**
     * This is the fallback for the "CalcType" extra when the launching intent does not carry it.
     */
    public static final int defaultValue=0;

    /** 結果に渡したい情報*/
    @Override
    public Intent onAppendResultIntentParams(Intent intent){
        Intent myIntent = getIntent();
        // This reads the intent that started this activity, not the outgoing result intent, so the
        // calculation type is passed through unchanged.
        final int calculationType = myIntent.getIntExtra("CalcType", defaultValue);

        String detail = BaseMiniShindanResultActivity.getResultDetail(getQuestionary(), getParser(), calculationType);

        // Fixed values for this mode: mainMode is false and percent is 0. The result text is
        // carried only by "detail".
        intent.putExtra("mainMode", false);
        intent.putExtra("percent", 0);
        intent.putExtra("detail", detail);
        intent.putExtra("CalcType", calculationType);
        // Copies the caller's "ResultTitle" straight through. If the caller did not set it, the
        // value is null.
        intent.putExtra("ResultTitle", myIntent.getStringExtra("ResultTitle"));

        return intent;
    }

    /**
     * JsonParserのオブジェクトを生成する
     * @return JsonParserのオブジェクト
     */
    @Override
    public JsonParser onCreateJsonParser(){
        JsonParser parser=null;
        try{
            // The whole quiz definition comes from the "Contents" string extra, not from a file.
            // If that string is not valid JSON, the error is logged and this method returns null.
            JSONObject obj = new JSONObject( getIntent().getStringExtra("Contents") );
            parser = new JsonParser(obj);

        }catch (JSONException e){
            MyLog.logError(this, e.getMessage());
        }
        return parser;
    }

    /** 設問の繰り返し制限を設定する
     * @return 設問の繰り返し回数
     * */
    @Override
    public int onSetQuestionaryRepetition(){
        return 0;
    }

    /** 設問を繰り返すかの拡張部分*/
    @Override
    public boolean onQuestionaryProceed(QuestionSet questionSet, int indexOfAnswer){
        return true;
    }


    /** 画面ヘッダに表示するタイトルを設定する
     * @return 画面ヘッダのテキスト
     * */
    @Override
    public String onSetHeaderShindanTitle() {
        // The header text is taken from the "title" extra of the launching intent.
        return getIntent().getStringExtra("title");
    }

    /** 結果画面のActivityクラスを設定する
     * @return 結果画面のActivityクラス
     * */
    @Override
    public Class onSetResultClass() {
        return CustomMiniShindanResultActivity.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showEndPointDialog() {
        // Shows a single-button confirm dialog. Pressing OK dismisses it and then calls onFinish
        // on this activity, so the dialog closes before the finish handling runs.
        getShindanDialogController().showConfirmDialog(
                "回答終了",
                getString(R.string._play_msg_end_point),
                getString(R.string._common_btn_ok),
                new DialogShower.SingleClickListener() {
                    @Override
                    public void onClick(BaseDialogFragment baseDialog, View view) {
                        baseDialog.dismiss();
                        BasePlayActivity activity = V2MiniShindanPlayActivity.this;
                        activity.onFinish();
                    }
                });
    }

    /**
     * Left empty, so no video prompt appears at the end point in this mode.
     */
    @Override
    public void showEndPointVideoDialog() {
        //dummy
    }
}
