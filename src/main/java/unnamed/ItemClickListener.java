/*
 * Forwards a click on a check-list row to the adapter's item-checked listener, passing the row's
 * holder. The listener is read from the adapter at each click, so one set after this object was
 * made still applies.
 */
package unnamed;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {
   
    public final CheckListAdapter item;
    public final CheckListAdapter.BaseHolder itemHolder;
   
    public ItemClickListener(CheckListAdapter item, CheckListAdapter.BaseHolder holder) {
        this.item = item;
        this.itemHolder = holder;
    }
   
    /**
     * Nothing happens when no check listener is set.
     */
    @Override
    public void onClick(View view) {
        CheckSheetPage.OnItemCheckedListener listener = item.onItemCheckListener;
        if(listener != null) {
            listener.onItemChecked(itemHolder);
        }

    }
}
