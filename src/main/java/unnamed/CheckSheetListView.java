/*
 * Shows the saved check sheets as a list. At construction, buildItems reads every stored sheet
 * name and makes one CheckSheetItem per sheet, holding its version, planned item count, checked
 * count and last-checked time. setupView inflates a header layout and puts into it a RecyclerView
 * whose ProgressAdapter shows those items. It then places the header in container, if one has been
 * assigned, and themes the footer. Row clicks go through itemClickHandler to the optional
 * clickListener. container must be set before setupView for the list to appear.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import net.dalterel.tsukiaerudochecksheet.models.CheckSheetData;

public class CheckSheetListView extends ResultViewHelper {

    public CheckSheetListView(final AppCompatActivity activity) {
        super(activity);
        // Runs after super(activity) because buildItems reads the activity field to reach stored
        // data.
        items = buildItems();
    }

    public View headerView;
    public ViewGroup container;
    public RecyclerView recView;
    public ProgressAdapter adapter;
    public ArrayList<CheckSheetItem> items;
    @Nullable
    public ClickListener clickListener;
    @Nullable
    public LongClickListener longClickListener;

    @Override
    public void applyColorTheme(final View container, final int themeColor, @Nullable final String tag, @Nullable final String replacement) {
        // The tag and replacement arguments are not passed on; the base styling always gets nulls.
        super.applyColorTheme(container, themeColor, null, null);

        TextView tvItem1 = (TextView) container.findViewById(ResourceIds.leftTextView);
        TextView tvItem2 = (TextView) container.findViewById(ResourceIds.rightTextView);
        TextView tvItem3 = (TextView) container.findViewById(ResourceIds.percentText);

        tvItem1.setText("「新規作成は右上のボタンから」");
        tvItem2.setText("「項目の長押しで削除ができるよ」");
        tvItem3.setText("お名前一覧");
    }

    /**
     * clickListener is read at click time, so it can be assigned or replaced after setupView;
     * while it is null, clicks are dropped.
     */
    public ClickListener itemClickHandler = new ClickListener(){
        @Override
        public void onClick(ProgressAdapter.ItemViewHolder holder) {
            if(clickListener != null)
                clickListener.onClick(holder);
        }
     };

    public ProgressAdapter.ItemListener itemBindCallback = new ProgressAdapter.ItemListener() {
    };

    public ProgressAdapter.BindListener dialogCallback = new RowBinder(this);

    /**
     * お名前一覧(tsuki_name_sheet)を作り、containerに表示する。
     */
    public final void setupView() {
        LayoutInflater inflater = activity.getLayoutInflater();
        headerView = inflater.inflate(R.layout.tsuki_name_sheet, null);
        ViewGroup nameListArea = (ViewGroup) headerView.findViewById(R.id.nameListArea);
        recView = (RecyclerView) inflater.inflate(R.layout.tsuki_nameitem_list, nameListArea, false);
        nameListArea.addView(recView);
        // The adapter gets the same list instance built in the constructor.
        adapter = new ProgressAdapter(items, itemClickHandler);
        adapter.keyList = dialogCallback;
        adapter.edger = itemBindCallback;
        recView.setAdapter(adapter);
        // With no container the header is still built and themed, but it is not attached anywhere.
        if (container != null) {
            container.removeAllViews();
            container.addView(headerView);
        }
        // The footer is themed with accentColor, which also sets the three fixed footer texts.
        applyColorTheme(headerView.findViewById(R.id.footerArea), accentColor, null, null);
    }

    /**
     * 保存されているチェックシートからRecyclerViewのアイテムをすべて作成する。
     */
    @NonNull
    public final ArrayList<CheckSheetItem> buildItems() {
        ArrayList<CheckSheetItem> items= new ArrayList<>();
        final CheckSheetData defaultCheckSheetData = AdUtils.loadCheckSheetData(activity.getApplicationContext());

        int i = 0;
        for (String name : CheckSheetStore.listCheckSheetNames(activity.getApplicationContext())) {
            Integer storedSheetVersion = CheckSheetStore.loadSheetVersion(activity.getApplicationContext(), name);
            // A sheet without a stored version falls back to the number of default sheet entries;
            // with 3 entries it gets version 3.
            final Integer sheetVersion = null != storedSheetVersion ? storedSheetVersion : defaultCheckSheetData.data.size();
            // A missing map, or a name absent from it, yields an empty time string.
            LinkedHashMap<String, String> nameAndLastCheckedTime = loadNameAndLastCheckedTime();
            String lastCheckedTime =
                    null != nameAndLastCheckedTime && null != nameAndLastCheckedTime.get(name)
                            ? nameAndLastCheckedTime.get(name)
                            : "";
            // Versions are 1-based, so version 3 reads entry index 2 and its content count becomes
            // the planned total.
            int plan = defaultCheckSheetData.data.get(sheetVersion - 1).contents.size();
            ArrayList<Integer> checkedContentIds = CheckSheetStore.loadCheckedIds(activity.getApplicationContext(), name);
            // A sheet with no stored checked ids counts as 0 checked.
            int checked = null != checkedContentIds ? checkedContentIds.size() : 0;
            // The index i follows the order of names returned by listCheckSheetNames.
            items.add(new CheckSheetItem(i, name, sheetVersion, plan, checked, lastCheckedTime, false));
            i++;
        }
        return items;
    }

    @Nullable
    private LinkedHashMap<String, String> loadNameAndLastCheckedTime() {
        LinkedHashMap<String, String> result;
        String loaded;
        final SharedPreferences checkSheetIdsStore =
                activity.getApplicationContext().getSharedPreferences("tsukiaerudo_check_sheet", Context.MODE_PRIVATE);
        // Returns null when the key has never been written, which callers treat as no times at
        // all.
        if (checkSheetIdsStore.contains("name_and_last_checked_time_json")) {
            loaded = checkSheetIdsStore.getString("name_and_last_checked_time_json", "");
            result = AdUtils.parseStringMap(loaded);

            return result;
        } else {
            return null;
        }
    }

    /**
     * Lets ProgressAdapter style each row with this list's colour and margins.
     */
    public static class RowBinder implements ProgressAdapter.BindListener {
        public final CheckSheetListView parent;

        public RowBinder(CheckSheetListView parent) {
            this.parent = parent;
        }
    }

    public interface ClickListener {
        void onClick(ProgressAdapter.ItemViewHolder holder);
    }

    public interface LongClickListener {

        void onLongClick(CheckSheetItem item);

    }

}
