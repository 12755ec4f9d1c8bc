/*
 * Builds a horizontal RecyclerView menu from menuItems and adds it to a container view, turning
 * item selection back into MenuItem2 callbacks. activity and menuItems must be set before
 * inflateInto, because both are read there. inflateInto hands the list to a MenuItemAdapter
 * together with the two nested helpers, which keep a reference to this menu. When the adapter
 * reports a selected key, FormItemProvider finds the matching item and passes it to
 * itemClickListener. The listener is read only at selection time, so it can be set before or after
 * inflation.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class MenuListView {
    public interface MenuItemClickListener {
        void onClickMenuItem(MenuItem2 menuItem);
    }

    public AppCompatActivity activity;
    public RecyclerView recyclerView;
    public List<MenuItem2> menuItems;
    /**
     * Field initializers run before the constructor body, so activity is still null here; the
     * helpers only store the owner reference.
     */
    public MenuItemAdapter.ClickListener adapterCallback = new FormControllerCallback(this);
    public MenuItemClickListener itemClickListener;
    public ItemProvider itemProvider = new FormItemProvider(this);

    public void inflateInto(ViewGroup ctn) {
        // The layout is inflated with no parent, so the list gets its layout params from the
        // container's addView below.
        recyclerView = (RecyclerView) activity.getLayoutInflater().inflate(LayoutIds2.fragment_item_list, null);
        // The layout manager comes from the inflated layout; it is switched to horizontal only
        // when one is present.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        }
        recyclerView.setLayoutManager(layoutManager);

        MenuItemAdapter adapter = new MenuItemAdapter(menuItems, itemProvider);
        adapter.listener = adapterCallback;
        recyclerView.setAdapter(adapter);

        ctn.addView(recyclerView);
    }

    public MenuListView(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * The adapter's callback: rows are styled for the menu that owns it.
     */
    public static class FormControllerCallback implements MenuItemAdapter.ClickListener {
        public final MenuListView owner;

        public FormControllerCallback(MenuListView owner) {
            this.owner = owner;
        }
    }

    /**
     * An item's key is its id; selecting a key hands that item to the menu's itemClickListener.
     */
    public static class FormItemProvider implements ItemProvider {
        public final MenuListView formController;

        public FormItemProvider(MenuListView formController) {
            this.formController = formController;
        }

        @Override
        public String getProvideItemKey(int id) {
            return String.valueOf(id);
        }

        @Override
        public void selectItem(String key, boolean selected) {
            // Deselection events are ignored, as are all events while no listener is set.
            if (!selected || formController.itemClickListener == null) {
                return;
            }
            // A linear scan compares each id's string form with the key, so id 7 matches key "7";
            // with duplicate ids only the first item is reported.
            for (MenuItem2 item : formController.menuItems) {
                if (String.valueOf(item.id).equals(key)) {
                    formController.itemClickListener.onClickMenuItem(item);
                    return;
                }
            }
        }
    }
}
