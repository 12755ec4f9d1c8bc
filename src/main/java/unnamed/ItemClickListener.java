package unnamed;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {
   
    public final CheckItemAdapter item;
    public final CheckItemAdapter.ItemHolder itemHolder;
   
    public ItemClickListener(CheckItemAdapter item, CheckItemAdapter.ItemHolder holder) {
        this.item = item;
        this.itemHolder = holder;
    }
   
    /**
     * Nothing happens when no check listener is set; a listener that is not an ItemCheckCallback
     * throws ClassCastException.
     */
    @Override
    public void onClick(View view) {
        CheckSheetPage.OnItemCheckListener listener = item.onItemCheckListener;
        if(listener != null) {
            ((CheckSheetPage.ItemCheckCallback) listener).onItemChecked(itemHolder);
        }

    }
}
