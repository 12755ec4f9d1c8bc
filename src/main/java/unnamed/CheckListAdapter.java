/*
 * Binds a list of results to a RecyclerView with two row kinds: ExtendedResult items become
 * clickable check rows (type 1) and all others become heading rows (type 0). Each bind stores the
 * item on its holder and then calls onBindListener, if one is set, so outside code can style the
 * row after its text is filled in. Check-row clicks go through ItemClickListener, which gets this
 * adapter and the holder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.List;

//	チェックシートのリスト: 先頭は見出し(SimpleResult)、以降はチェック項目(ExtendedResult)
public class CheckListAdapter extends RecyclerView.Adapter<CheckListAdapter.BaseHolder>
{
	public final List<ResultTypes.BaseResult> items;
	public final CheckSheetPage.OnItemCheckedListener onItemCheckListener;
	public ItemListener onBindListener;

	public CheckListAdapter(List<ResultTypes.BaseResult> items, CheckSheetPage.OnItemCheckedListener listener)
	{
		this.items = items;
		this.onItemCheckListener = listener;
	}

	@Override
	public int getItemViewType(int position)
	{
		// Every item that is not an ExtendedResult must be a SimpleResult, because
		// onBindViewHolder casts type-0 items to it.
		return (items.get(position) instanceof ResultTypes.ExtendedResult) ? 1 : 0;
	}

	@Override
	public int getItemCount()
	{
		return items.size();
	}

	//	チェックできる項目の数(見出しは含まない)
	public int getCheckItemCount()
	{
		// For example, one heading and three check items give 3 here, while getItemCount gives 4.
		int count = 0;
		for(ResultTypes.BaseResult item: items) {
			if(item instanceof ResultTypes.ExtendedResult) {
				++count;
			}
		}
		return count;
	}

	@NonNull
	@Override
	public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// Type 0 uses the heading layout, and any other type uses the check-item layout.
		if(viewType == 0) {
			return new ItemHolder(inflater.inflate(R.layout.tsuki_checkitem_first, parent, false));
		}
		return new ResultHolder(inflater.inflate(R.layout.tsuki_checkitem, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull BaseHolder holder, int position)
	{
		holder.item = items.get(position);
		if(holder.viewType == 0) {
			((ItemHolder)holder).titleView.setText(((ResultTypes.SimpleResult)holder.item).label);
		}
		else {
			((ResultHolder)holder).countView.setText(((ResultTypes.ExtendedResult)holder.item).label);
			// A new listener is set on every bind, replacing the one from the holder's previous
			// position.
			holder.itemView.setOnClickListener(new ItemClickListener(this, holder));
		}
		// Called last, after the text and click handler are in place.
		if(onBindListener != null) {
			onBindListener.onBind(holder);
		}
	}

	public static class BaseHolder extends RecyclerView.ViewHolder
	{
		public ResultTypes.BaseResult item;
		/**
		 * Fixed by the subclass (0 for headings, 1 for check rows); onBindViewHolder uses it to
		 * choose the casts.
		 */
		public final int viewType;

		public BaseHolder(View itemView, int viewType)
		{
			super(itemView);
			this.viewType = viewType;
		}
	}

	//	見出し: シート名と、操作不能時のバッジ
	public static class ItemHolder extends BaseHolder
	{
		public final TextView titleView;
		public final View badge;

		public ItemHolder(View itemView)
		{
			super(itemView, 0);
			titleView = (TextView)itemView.findViewById(R.id.itemContent);
			badge = itemView.findViewById(R.id.checkIconArea);
		}
	}

	//	チェック項目: チェックアイコンと項目の文言
	public static class ResultHolder extends BaseHolder
	{
		public final TextView titleView;
		public final TextView countView;

		public ResultHolder(View itemView)
		{
			super(itemView, 1);
			titleView = (TextView)itemView.findViewById(R.id.checkIconArea);
			countView = (TextView)itemView.findViewById(R.id.itemContent);
		}
	}

	public interface ItemListener
	{
		void onBind(@NonNull BaseHolder holder);
	}
}
