/*
 * On click, briefly disables the view, then passes the row's menu item to the form controller's
 * item click listener. This happens only when the adapter has settings and that listener is set.
 * The settings object must be a FormItemProvider, or the cast throws.
 */
package unnamed;

import android.view.View;

public class MenuItemClickListener implements View.OnClickListener {
    public final MenuItemAdapter owner;
    public final MenuItemAdapter.ItemViewHolder item;

    public MenuItemClickListener(MenuItemAdapter owner, MenuItemAdapter.ItemViewHolder item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        AdUtils.disableClickTemporarily(v);
        if (this.owner.settings != null) {
            MenuItem2 menuItem = this.item.item;
            MenuListView.MenuItemClickListener listener = ((MenuListView.FormItemProvider) this.owner.settings).formController.itemClickListener;
            if (listener != null) {
                listener.onClickMenuItem(menuItem);
            }
        }
    }
}
