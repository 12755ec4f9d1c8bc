/*
 * Shows a full-screen, transparent, title-less game-over dialog whose button later leads to the
 * result screen. onCreate inflates the layout and colours the button, and in ps_mode it may switch
 * the title and icon to a bonus entry read from PlayActivity.resultIntent extras. It also makes
 * the dialog non-cancelable and hands the button to AdHelper. showResult, called after onCreate,
 * swaps the texts once and makes the button start the result intent of PlayActivity or
 * PatchPlayActivity, depending on ps_mode. The activity field has to be set before the dialog is
 * created, since onCreate and the click handler go through it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.pstemp.activities.deprecated.PlayActivity;
import net.dalterel.pstemp.patch.PatchPlayActivity;

/**
 * リザルト画面へ移るためのボタンが実装された,ゲーム終了ダイアログです.
 */
public class ToResultDialog extends Dialog {

    public Activity activity;

    /**
     * 結果表示用に変化済みか. 変化は一度だけ.
     */
    public Boolean changed = false;
    public Button startButton;
    public TextView descriptionView;

    public ToResultDialog(Context context) {
        super(context);
    }

    /**
     * startButton and descriptionView are assigned in onCreate, so this must run after the dialog
     * has been created; any later call only logs.
     */
    public void showResult(){
        if(changed){
            // 既に一度変化済み
            Log.d(ToResultDialog.class.getSimpleName(),
                    "[debug] Cannot change ToResultDialog because it has already been changed.");
        }else{ // show the result.
            descriptionView.setText("結果の準備が出来ました(*^_^*)");
            startButton.setText("結果を見る");

            startButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 多重処理回避のため処理が走る前に即時に無効にします。
                    startButton.setEnabled(false);

                    /* start to result */
                    if(Boolean.parseBoolean(activity.getString(R.string.ps_mode))) {
                        activity.startActivity(
                                PlayActivity.resultIntent);
                    }else{
                        activity.startActivity(PatchPlayActivity.resultIntent);
                    }
                }
            });

            // ボタンを有効化.
            startButton.setEnabled(true);

            // イベントを1度変化したことにします。
            changed =true;
            Log.d(ToResultDialog.class.getSimpleName(),
                    "[debug] ToResultDialog is changed.");
        }
    }


    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must be called before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.to_result_dialog);

        /* ** set size of this dialog to display now. ** */
        // コンテンツ領域のサイズ設定
        WindowManager.LayoutParams param = getWindow().getAttributes();
        // MATCH_PARENT in both directions, together with the transparent background set next, lets
        // the layout cover the screen without the default window background showing.
        param.width = ViewGroup.LayoutParams.MATCH_PARENT;
        param.height = ViewGroup.LayoutParams.MATCH_PARENT;
        this.getWindow().setAttributes(param);

        // 背景を透過に(see {0xAARRGGBB}).
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0x0));

        // set button
        startButton = (Button) findViewById(R.id.d_btn_start);
        descriptionView = (TextView) findViewById(R.id.d_description);
        // ps_mode is a string resource parsed with Boolean.parseBoolean, so only a
        // case-insensitive "true" counts as on; any other text selects the PatchPlayActivity
        // branch.
        if(!Boolean.parseBoolean(activity.getString(R.string.ps_mode)))
            startButton.setTextColor(AdUtils.getColorCompat(activity, R.color.main));

        boolean useBonus = false;
        int bonusNo = 0;
        // Bonus data is read only in ps_mode; otherwise useBonus stays false and bonusNo stays 0,
        // so the default title and icon remain.
        if(Boolean.parseBoolean(activity.getString(R.string.ps_mode))){
            useBonus =
                    PlayActivity.resultIntent.getBooleanExtra("BonusMode", false);
            bonusNo =
                    PlayActivity.resultIntent.getIntExtra("BonusNo", 0);
        }
        if(useBonus) {
            BonusEntry bonusEntry = new BonusEntry(activity, bonusNo);
            startButton.setTextColor(bonusEntry.getColor());
            final TextView title = (TextView) findViewById(R.id.d_title);
            Resources res = activity.getResources();
            title.setText(bonusEntry.entryName
                    + res.getString(R.string.bonus_app_name_suffix));
            final ImageView ivIc = (ImageView) findViewById(R.id.d_ic);
            // The icon is looked up by a drawable name built as "bonus" + entryIndex + "_ic" in
            // the bonus entry's context package; getIdentifier gives 0 when no such drawable
            // exists.
            ivIc.setImageResource(bonusEntry.context.getResources()
                    .getIdentifier(new StringBuilder()
                            .append("bonus")
                            .append(bonusEntry.entryIndex)
                            .append("_ic")
                            .toString(),
                            "drawable", bonusEntry.context.getPackageName()));
        }

        // Not cancelable, so the back key and outside touches do not dismiss it.
        setCancelable(false);
        /* 結果開示!ボタンに広告を付ける処理. */
        AdHelper.setOnMaioAdDialogBtnListener(activity, startButton, this);
    }

}
