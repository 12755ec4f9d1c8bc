/*
 * Keeps a string-keyed map of FormField objects alongside the dialog behaviour inherited from
 * MotifDialogHelper. It also shows a two-button result dialog whose body is built by a
 * FormDialogViewFactory from this host, the helper text, the date array and the pref key.
 */
package unnamed;

import java.util.HashMap;

import net.dalterel.pstemp.activities.base.BaseActivity;

public class CachedDialogHost extends MotifDialogHelper {

    public HashMap<String, FormField> dialogs = new HashMap<>();

    /** コンストラクタ。 */
    public CachedDialogHost(BaseActivity activity, int dialogThemeId){
        super(activity, dialogThemeId);
    }

    /**
     * Returns null both for a missing key and for a key stored with a null value.
     */
    public FormField getDialog(String dialogType){
        if(dialogs.containsKey(dialogType)){
            return dialogs.get(dialogType);
        }
        return null;
    }


    /**
     * リザルトのダイアログを表示
     */
    public void showResultDialog(String pref,
                                        final DialogShower.DoubleClickListener callback,
                                        final String title, final String message, String[] actions,
                                        final String helper, int[] date) {
        if(isShowingDialog()) return; // 既存のダイアログが表示中の場合は何もしない。
        if(actions.length < 2) return;

        //新ダイアログ表示
        showDialog(callback, title, message, actions[0], actions[1],
                new FormDialogViewFactory(this, helper, date,
                        null, pref));
    }

}
