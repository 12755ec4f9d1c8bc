package unnamed;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Horizontal menu strip built from a RecyclerView; set menuItems before calling inflateInto.
 */
public class MenuListView {
    public interface MenuItemClickListener {
        void onClickMenuItem(MenuItem2 menuItem);
    }

    public AppCompatActivity activity;
    public RecyclerView recyclerView;
    public List<MenuItem2> menuItems;
    public MenuItemAdapter.ClickListener adapterCallback = new MenuItemAdapter.ClickListener() {
    };
    public MenuItemClickListener itemClickListener;
    public ItemProvider itemProvider = new ItemProvider() {
    };

    public void inflateInto(ViewGroup ctn) {
        // Inflated without a parent, so the layout is attached only by addView below.
        recyclerView = (RecyclerView) activity.getLayoutInflater().inflate(R.layout.fragment_item_list, null);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // If the layout defines no LinearLayoutManager, this stays null and no horizontal
        // orientation is applied.
        if (layoutManager != null) {
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        }
        recyclerView.setLayoutManager(layoutManager);

        MenuItemAdapter adapter = new MenuItemAdapter(menuItems, itemProvider);
        adapter.clickListener = adapterCallback;
        recyclerView.setAdapter(adapter);

        ctn.addView(recyclerView);
    }

    public MenuListView(AppCompatActivity activity) {
        this.activity = activity;
    }
}
