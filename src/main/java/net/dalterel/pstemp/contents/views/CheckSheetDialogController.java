package net.dalterel.pstemp.contents.views;

import net.dalterel.pstemp.activities.base.BaseActivity;

import unnamed.DialogShower;
import unnamed.SettingDialogs;

/**
 * 進捗シート画面とお名前一覧のダイアログ
 */
public class CheckSheetDialogController extends SettingDialogs {

    public CheckSheetDialogController(BaseActivity mActivity, int themeColor) {
        super(mActivity, themeColor);
    }

    /**
     * 初回起動時の説明。OKでお名前入力へ進む
     */
    public void showFirstHelpDialog(DialogShower.SingleClickListener listener) {
        showDialog(listener,
                "進捗シート",
                "気になる人との進捗をチェックしていこう！項目をタップするとチェックできるよ。まずはお名前を登録してね。",
                "OK",
                getTitleDrawable());
    }

    /**
     * 左: 女の子 / 右: 男の子
     */
    public void showSelfCharacterSelectDialog(DialogShower.DoubleClickListener listener) {
        // Both character dialogs use the same button order, so callers read left as girl and right
        // as boy in either.
        showDialog(listener,
                "あなたのキャラクター",
                "あなたのキャラクターを選んでね",
                "女の子",
                "男の子",
                getTitleDrawable());
    }

    /**
     * 左: 女の子 / 右: 男の子
     */
    public void showTargetCharacterSelectDialog(DialogShower.DoubleClickListener listener) {
        showDialog(listener,
                "相手のキャラクター",
                "気になる人のキャラクターを選んでね",
                "女の子",
                "男の子",
                getTitleDrawable());
    }

    /**
     * 右ボタンで新しいバージョンのシートに作り直す(チェックはリセットされる)
     */
    public void showUpdateCheckSheetDialog(DialogShower.DoubleClickListener listener) {
        showDialog(listener,
                "進捗シートの更新",
                "新しい進捗シートに更新しますか?これまでのチェックはリセットされます。",
                "キャンセル",
                "更新",
                getTitleDrawable());
    }

    /**
     * お名前一覧で長押ししたシートの削除確認
     */
    public void showDeleteCheckSheetDialog(DialogShower.DoubleClickListener listener, String name) {
        // The name is quoted into the message unchanged, so the user sees which sheet the right
        // button deletes.
        showDialog(listener,
                "シートの削除",
                String.format("「%s」さんのシートを削除しますか?", name),
                "キャンセル",
                "削除",
                getTitleDrawable());
    }
}
