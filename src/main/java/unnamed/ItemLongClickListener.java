package unnamed;

import android.view.View;

/**
 * Forwards a long press on a name row to the list view's long-click listener (used for deleting).
 */
public class ItemLongClickListener implements View.OnLongClickListener {

  public final ProgressAdapter.ItemViewHolder item;
  public final ProgressAdapter host;

  public ItemLongClickListener(ProgressAdapter host, ProgressAdapter.ItemViewHolder item) {
    this.host = host;
    this.item = item;
  }

  @Override
  public boolean onLongClick(View v) {
    // Only a key list that is a CheckSheetListView.RowBinder has a parent listener to forward to;
    // any other key list leaves the press unhandled.
    if (this.host.keyList instanceof CheckSheetListView.RowBinder) {
      CheckSheetListView.LongClickListener listener = ((CheckSheetListView.RowBinder) this.host.keyList).parent.longClickListener;
      if (listener != null) {
        listener.onLongClick(item.item);
        // Returning true consumes the press, so no ordinary click follows it.
        return true;
      }
    }
    return false;
  }
}
