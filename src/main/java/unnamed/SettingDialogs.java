/*
 * Shows the settings confirmation dialogs through MotifDialogHelper.showDialog. Each dialog gets a
 * fixed Japanese title, a cancel label, a confirm label and the title_motif drawable. The drawable
 * is loaded once in the constructor and reused by every dialog.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.pstemp.activities.base.BaseActivity;

public class SettingDialogs extends MotifDialogHelper{


    private Drawable titleDrawable ;

    public Drawable getTitleDrawable(){
        return this.titleDrawable;
    }

    public SettingDialogs(BaseActivity context,int configurationLevel){
        super(context,configurationLevel);

        // Loaded with a null theme, through the activity's resources.
        this.titleDrawable = ResourcesCompat.getDrawable(this.getActivity().getResources(),R.drawable.title_motif,null);

    }

    public void showDeleteHistorySettingDialog(DialogShower.DoubleClickListener listener){
        // Titled 'delete diagnosis history'; the body comes from a string resource, and the
        // confirm label reads 'delete'.
        this.showDialog(listener,"診断履歴の削除"
                ,this.getActivity().getString(R.string._setting_dialog_delete_history)
                ,"キャンセル","削除"
                ,this.getTitleDrawable());
    }

    /**
     * Titled 'video playback type setting'; the body is the caller's current value text, and the
     * confirm label reads 'change'.
     */
    public void showVideTypeSettingDialog(DialogShower.DoubleClickListener listener, String current) {
        this.showDialog(listener,"動画再生タイプ設定"
                ,current
                ,"キャンセル","変更"
                ,this.getTitleDrawable());
    }


    /**
     * Same shape as the video type dialog, titled 'display speed setting'.
     */
    public void showQASpeedSettingDialog(DialogShower.DoubleClickListener listener, String current) {
        this.showDialog(listener,"表示速度設定"
                ,current
                ,"キャンセル","変更"
                ,this.getTitleDrawable());
    }


    /**
     * Titled 'reset settings', with a resource body; its confirm label reads 'change', not
     * 'delete'.
     */
    public void showInitializeSettingDialog(DialogShower.DoubleClickListener listener) {
        this.showDialog(listener,"設定の初期化"
                ,this.getActivity().getString(R.string._setting_dialog_initialize)
                ,"キャンセル","変更"
                ,this.getTitleDrawable());
    }

}
