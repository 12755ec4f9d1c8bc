/*
 * Checks MenuListView two ways. Built into a real activity with two items, a tap on a card's
 * button area must reach the click listener with that item. Driven only through its item provider
 * with a null context, selecting keys must not call the listener.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lastprojects111.tsukiaerudotest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenuListViewTest {

    @Test
    public void tappingACardReachesTheMenuListener() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        LinearLayout container = new LinearLayout(activity);
        activity.setContentView(container);

        List<MenuItem2> items = new ArrayList<>();
        items.add(new MenuItem2(0, "診断", android.R.drawable.ic_menu_help));
        items.add(new MenuItem2(1, "占い", android.R.drawable.ic_menu_info_details));
        final List<MenuItem2> tapped = new ArrayList<>();
        MenuListView menu = new MenuListView(activity);
        // Items and listener are assigned before inflateInto is called, the order this test keeps.
        menu.menuItems = items;
        menu.itemClickListener = new MenuListView.MenuItemClickListener() {
            @Override
            public void onClickMenuItem(MenuItem2 menuItem) {
                tapped.add(menuItem);
            }
        };
        menu.inflateInto(container);
        RecyclerView list = menu.recyclerView;
        // The raw ints carry no MeasureSpec mode bits, so they read as UNSPECIFIED with sizes 1000
        // and 400; this manual measure and layout pass gives the RecyclerView children to tap.
        list.measure(1000, 400);
        list.layout(0, 0, 1000, 400);

        assertEquals(2, list.getChildCount());
        // The click goes to the buttonArea inside the second card, not to the card itself.
        list.getChildAt(1).findViewById(ViewIds5.buttonArea).performClick();

        assertEquals(1, tapped.size());
        assertEquals("占い", tapped.get(0).name);
    }

    @Test
    public void selectingAnUnknownKeyTellsNoOne() {
        // The menu is built with a null context; this test never inflates it and uses only the
        // item provider.
        MenuListView menu = new MenuListView(null);
        menu.menuItems = new ArrayList<>();
        menu.menuItems.add(new MenuItem2(0, "診断", 0));
        final List<MenuItem2> tapped = new ArrayList<>();
        menu.itemClickListener = new MenuListView.MenuItemClickListener() {
            @Override
            public void onClickMenuItem(MenuItem2 menuItem) {
                tapped.add(menuItem);
            }
        };
        // "5" matches no key in a one-item list, and item 0's own key with false as the second
        // argument is also expected to notify no one.
        menu.itemProvider.selectItem("5", true);
        menu.itemProvider.selectItem(menu.itemProvider.getProvideItemKey(0), false);
        assertEquals(0, tapped.size());
    }
}
