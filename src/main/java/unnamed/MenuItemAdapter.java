/*
 * RecyclerView adapter that shows one icon per MenuItem2. A tap asks the ItemProvider for the key
 * of the item's id and selects that key. When a ClickListener is set, it must be a
 * MenuListView.FormControllerCallback. Binding then adds a pressed-state background, makes the
 * button area clickable and sets side margins using the owning MenuListView's activity. The click
 * handler is set on every bind, whether or not a listener exists.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class MenuItemAdapter extends RecyclerView.Adapter {

    public final List<MenuItem2> items;
    public ClickListener listener;
    public final ItemProvider settings;

    public interface ClickListener {

    }

    /**
     * Caches the root view, the icon and the button area. item is filled on each bind, so the view
     * can be reused for another row.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public MenuItem2 item;

        public final View rootView;
        public final ImageView menuImage;
        public final View buttonArea;

        public ItemViewHolder(View view) {
            super(view);
            this.rootView = view;
            this.menuImage = view.findViewById(ViewIds5.menuImage);
            this.buttonArea = view.findViewById(ViewIds5.buttonArea);
        }

    }

    public MenuItemAdapter(List<MenuItem2> items, ItemProvider settings) {
        this.items = items;
        this.settings = settings;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ItemViewHolder itemHolder = (ItemViewHolder) holder;

        // Stored on the holder, so the click lambda made in this bind reads the item bound here.
        itemHolder.item = items.get(position);
        itemHolder.menuImage.setImageResource(items.get(position).icon);

        if (listener != null) {

            ClickListener listener = this.listener;
            View buttonArea = itemHolder.buttonArea;

            MenuListView.FormControllerCallback ctrl = (MenuListView.FormControllerCallback) listener;
            buttonArea.setBackground(AdUtils.createPressedStateDrawable(Color.TRANSPARENT, AdUtils.withAlpha(Color.WHITE, 50)));
            buttonArea.setClickable(true);

            // レイアウトの調整
            MenuListView owner = ctrl.owner;
            MenuItem2 item = itemHolder.item;
            // 先頭のアイテムだけ左側にもマージンを付ける
            float scale = 6;
            float right = AdUtils.toPixels(owner.activity, scale);
            float left = (item.position == 0) ? right : 0;
            // The cast needs MarginLayoutParams on the root. These come from inflating with the
            // parent in onCreateViewHolder.
            ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) itemHolder.rootView.getLayoutParams();
            mp.setMargins((int) left, 0, (int) right, 0);
            itemHolder.rootView.setLayoutParams(mp);
        }

        itemHolder.buttonArea.setOnClickListener(v -> {
                    String result = settings.getProvideItemKey(itemHolder.item.id);
                    settings.selectItem(result, true);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false gives the view its layout params without
        // adding it, which the margin code in onBindViewHolder relies on.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds2.fragment_item, parent, false);

        return new ItemViewHolder(view);
    }
}
