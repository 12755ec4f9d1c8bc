/*
 * Handles clicks on one ProgressAdapter row: it briefly disables the clicked view to stop repeated
 * taps, then passes the row's holder to the adapter's click listener, if one is set.
 */
package unnamed;

import android.view.View;

public class ItemClickListener2 implements View.OnClickListener {

  public final ProgressAdapter.ItemViewHolder item;
  public final ProgressAdapter host;

  public ItemClickListener2(ProgressAdapter listener, ProgressAdapter.ItemViewHolder item) {
    this.host = listener;
    this.item = item;
  }

  @Override
  public void onClick(View v) {
    // 連打防止機能 ..
    AdUtils.disableClickTemporarily(v);

    // Read from the adapter at click time, so a listener set after this object was built is still
    // used.
    CheckSheetListView.ClickListener theme = this.host.clickListener;
    if (theme != null) {
      theme.onClick(item);
    }
  }
}
