package net.dalterel.pstemp.contents.activities;

import net.dalterel.pstemp.activities.base.BaseAdPlayActivity;

/**
 * メイン診断のプレイ画面. 設問の進行・中間/終了時の動画・結果画面への遷移は
 * BaseAdPlayActivity → BasePlayActivity → QuestionaryActivity の既定の処理に従う.
 */
public class CustomPlayActivity extends BaseAdPlayActivity {
}
