/*
 * RecyclerView adapter that shows one row per CheckSheetItem, with a name label, the last check
 * time and a completion percentage drawn as a weighted bar. Each bind attaches click and
 * long-click listeners built from this adapter and the holder. When keyList is set, it is treated
 * as a CheckSheetListView.RowBinder and used to style the row from its parent list. That styling
 * gives the row a rounded background with a pressed state in the accent colour, plus margins that
 * add space above the first row and a large gap below the last.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ProgressAdapter extends RecyclerView.Adapter
{
	public BindListener keyList;
	public ItemListener edger;
	public List<CheckSheetItem> nameItems = null;
	public final CheckSheetListView.ClickListener clickListener;
	public ProgressAdapter(List<CheckSheetItem> nameItems, CheckSheetListView.ClickListener context)
	{
		this.nameItems = nameItems;
		this.clickListener = context;
	}
	public int getItemCount()
	{
		return this.nameItems.size();
	}
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		ProgressAdapter.ItemViewHolder itemHolder = (ProgressAdapter.ItemViewHolder)holder;
		itemHolder.item = this.nameItems.get(position);
		String nameStr = String.format("%sさんとの進捗", new Object[] {((CheckSheetItem)this.nameItems.get(position)).name});
		// An empty lastCheckTime is replaced by an all-zero timestamp before formatting, so the
		// formatter always receives a full date string.
		String lastCheckStr = String.format("最終チェック %s", new Object[] {ResultViewHelper.formatDateString(((CheckSheetItem)this.nameItems.get(position)).lastCheckTime.equals("") ? "00000000 00:00:00" : ((CheckSheetItem)this.nameItems.get(position)).lastCheckTime)});
		// Rounded share of checked items: 3 of 8 gives 37.5, which rounds to 38; with total 0 and
		// checked 0 the float result is NaN, which Math.round turns into 0.
		int percent = (int)(Math.round((float)itemHolder.item.checked / (float)itemHolder.item.total * 100.0F));
		String percentStr = String.format("%s％", new Object[] {Integer.valueOf(percent)});
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)itemHolder.graphView.getLayoutParams();
		// The percentage becomes the bar's layout weight, so its width relative to its siblings
		// follows the value.
		params.weight = (float)percent;
		itemHolder.graphView.setLayoutParams(params);
		itemHolder.nameView.setText(nameStr);
		itemHolder.lastCheckView.setText(lastCheckStr);
		itemHolder.percentView.setText(percentStr);
		// New listeners are built on every bind so that they act on this holder and the item it
		// now shows.
		itemHolder.rootView.setOnClickListener(new ItemClickListener2(this, itemHolder));
		itemHolder.rootView.setOnLongClickListener(new ItemLongClickListener(this, itemHolder));
		if(this.keyList != null)
		{
			// rounded, pressable row background; extra space above the first and below the last row
			CheckSheetListView.RowBinder handler = (CheckSheetListView.RowBinder)this.keyList;
			CheckSheetListView parent = handler.parent;
			Drawable normal = AdUtils.createRoundedDrawable(parent.activity.getApplicationContext(), 10.0F, 0, 0, parent.accentColor);
			Drawable pressed = AdUtils.createRoundedDrawable(parent.activity.getApplicationContext(), 10.0F, 0, 0, AdUtils.withAlpha(parent.accentColor, 225));
			AdUtils.setBackgroundKeepPadding(itemHolder.rootView, AdUtils.createStateListDrawable(normal, pressed));
			CheckSheetItem item = itemHolder.item;
			AppCompatActivity activity = parent.activity;
			float normalWeight = 5;
			float defaultMargin = AdUtils.dpToPx(activity, normalWeight);
			// The first and last rows are found by item.index, not by the bind position. Only
			// index 0 gets a top margin, made from 5 through AdUtils.dpToPx. The last row's bottom
			// margin comes from 105, while every other row uses 5.
			float topMargin = item.index == 0 ? AdUtils.dpToPx(parent.activity, normalWeight) : 0.0F;
			float bottomMargin = item.index == parent.adapter.getItemCount() - 1 ? AdUtils.dpToPx(parent.activity, 105) : defaultMargin;
			ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams)itemHolder.rootView.getLayoutParams();
			margins.setMargins(0, (int)topMargin, 0, (int)bottomMargin);
			itemHolder.rootView.setLayoutParams(margins);
		}
	}
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// The row is inflated without attaching it, because RecyclerView adds it to the parent
		// itself.
		View itemView = inflater.inflate(LayoutIds.tsuki_nameitem, parent, false);
		return new ProgressAdapter.ItemViewHolder(itemView);
	}
	public class ItemViewHolder extends RecyclerView.ViewHolder
	{
		public CheckSheetItem item;
		public final View rootView;
		public final TextView nameView;
		public final TextView lastCheckView;
		public final TextView percentView;
		public final LinearLayout graphView;
		public ItemViewHolder(View itemView)
		{
			super(itemView);
			this.rootView = itemView;
			this.nameView = itemView.findViewById(ResourceIds.nameView);
			TextView checkView = itemView.findViewById(ResourceIds.checkView);
			this.lastCheckView = itemView.findViewById(ResourceIds.lastCheckTimeView);
			this.percentView = itemView.findViewById(ResourceIds.percentView);
			this.graphView = ((LinearLayout)itemView.findViewById(ResourceIds.nameItemGraph));
        }
    }
	public interface ItemListener
	{
	}
	public interface BindListener
	{
	}

}
