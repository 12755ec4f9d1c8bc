package net.dalterel.pstemp.contents.activities;

import android.os.Bundle;

import net.dalterel.pstemp.activities.base.BaseAdPlayActivity;

import unnamed.ResourceQuestionData;

/**
 * メイン診断のプレイ画面. 設問の進行・中間/終了時の動画・結果画面への遷移は
 * BaseAdPlayActivity → BasePlayActivity → QuestionaryActivity の既定の処理に従う.
 */
public class CustomPlayActivity extends BaseAdPlayActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 途中結果・簡易結果 (CustomResultActivity.getPredictionView) は storeName の名前を表示する.
        if (hasReplaceTargetName()) {
            // Without a replace target, storeName keeps whatever value it already held, which may
            // be from an earlier play.
            ResourceQuestionData.storeName = getReplaceName();
        }
    }
}
