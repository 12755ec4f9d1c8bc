package net.dalterel.pstemp.contents.views;

import net.dalterel.pstemp.activities.base.BaseActivity;

import unnamed.DialogShower;
import unnamed.SettingDialogs;

/**
 * 恋愛アドバイス画面のダイアログ(使い方と、鍵付き記事の解除確認)
 */
public class ArticleDialogController extends SettingDialogs {

    public ArticleDialogController(BaseActivity mActivity, int themeColor) {
        super(mActivity, themeColor);
    }

    /**
     * 右ボタンで動画を再生して記事を解除する
     */
    public void showUnlockDialog(DialogShower.DoubleClickListener listener, String articleTitle) {
        // The left button cancels and the right one watches the video. The title is quoted into
        // the message unchanged.
        showDialog(listener,
                "記事の解除",
                String.format("「%s」は動画を見ると読めるようになります。動画を見ますか?", articleTitle),
                "キャンセル",
                "視聴する",
                getTitleDrawable());
    }

    public void showLauncherDialog(DialogShower.SingleClickListener listener, int articleCount) {
        // The count is turned into a string for %s, so it prints as plain digits: 12 gives "12件".
        showDialog(listener,
                "恋愛アドバイス",
                String.format("恋愛アドバイスが%s件あります。鍵のついた記事は動画を見ると読めます。", String.valueOf(articleCount)),
                "OK",
                getTitleDrawable());
    }
}
