/*
 * Feeds the mini quiz list view from the items list: count, item and id come straight from it, and
 * each row shows the item's title in themeColor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.ArrayList;

import net.dalterel.pstemp.activities.main.MiniShindanActivity;

/**
 * Rows of the mini quiz list: one title each, in the theme colour.
 */
public class MiniShindanAdapter extends BaseAdapter {
    public final MiniShindanActivity activity;
    /**
     * Nothing here calls notifyDataSetChanged, so any code that changes this list must do so.
     */
    public ArrayList<MiniShindanActivity.MiniShindanItem> items = new ArrayList<>();
    /**
     * Starts at 0, a fully transparent colour, until the activity sets it.
     */
    public int themeColor;

    public MiniShindanAdapter(MiniShindanActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The lock icon is hidden only when a row is first inflated, and recycled rows keep it
        // hidden. The title and its colour are set on every call because a recycled row still
        // shows old values.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout._section_article, parent, false);
            convertView.findViewById(R.id.tvLockIcon).setVisibility(View.INVISIBLE);
        }
        TextView title = (TextView) convertView.findViewById(R.id.tvTitle);
        title.setTextColor(themeColor);
        title.setText(items.get(position).title);
        return convertView;
    }
}
