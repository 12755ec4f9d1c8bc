/*
 * Shows a check sheet: a list with one header row followed by numbered checkable rows, a progress
 * bar with a spinning mark, two character images with messages, and a percent label. selectSheet
 * is the entry point: it resolves a sheet name, loadSheet builds items and messages from the
 * stored or latest data version and restores checked ids, and setupView inflates the views and
 * wires the adapter. After that, per-sheet records are written to the "tsukiaerudo_check_sheet"
 * preferences as JSON maps keyed by sheet name. Each tap goes through checkListener, which flips a
 * row, animates progress from the previous count and saves the checked ids; once every row is
 * checked the sheet stops responding to taps.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.tsukiaerudochecksheet.models.CheckSheetData;

//	CheckSheet画面
public class CheckSheetPage extends ResultViewHelper
{
	public boolean dirty = false;

	/**
	 * Sheet contents per version; loadSheet reads it at index version minus one.
	 */
	public CheckSheetData data;

	/**
	 * Indexed by the checked count; element 0 feeds the left message and element 1 the right, so
	 * it needs an entry for every count from 0 up to the number of checkable rows.
	 */
	public ArrayList<String[]> messages;	//	表示用メッセージ
	public List<ResultTypes.BaseResult> items;	//	リストの項目
	public CheckListAdapter adapter;
	public ViewGroup container;	//	シートを表示する親ビュー
	public View sheetView;	//	レイアウトid: tsuki_check_sheetのビュー
	public RecyclerView recyclerView;
	/**
	 * Set to false when every row is checked; while false, taps are ignored and header rows show
	 * their badge.
	 */
	public boolean interactive = true;
	public View.OnClickListener notificationClickListener;	//	お知らせビューがタップされたときの処理
	//	リストの各アイテムにイベントを追加してゆく
	public CheckListAdapter.ItemListener itemListener = new CheckListAdapter.ItemListener()
	{
		// Runs for each bound row: restyles it, sets its vertical margins, and on header rows
		// attaches the toggle listener and sets the badge visibility.
		@Override
		public void onBind(@NonNull CheckListAdapter.BaseHolder holder)
		{
			updateItemView(CheckSheetPage.this, holder);

			ResultTypes.BaseResult item = holder.item;
			final float paddingVerticalDp = 5;	//	dp
			float convertedPadding = AdUtils.toPixels(activity, paddingVerticalDp);
			//	一番上にくるアイテムには上部余白を、一番下にくるアイテムには下部余白を追加で付ける
			float marginTopDp = (Integer.parseInt(item.key) == 0) ? AdUtils.toPixels(activity, paddingVerticalDp) : 0;
			// Keys match list positions because loadSheet numbers the header 0 and rows from 1, so
			// key 0 gets an extra 5dp top margin; the key equal to getItemCount() - 1 gets 105dp
			// at the bottom instead of 5dp, e.g. key 3 when getItemCount() returns 4.
			float marginBottomDp = (Integer.parseInt(item.key) == adapter.getItemCount() - 1) ? AdUtils.toPixels(activity, 105) : convertedPadding;
			// Margins are set on every bind because holders are recycled, so a margin set for the
			// first or last row would otherwise stay on a reused view.
			ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)holder.itemView.getLayoutParams();
			layoutParams.setMargins(0, (int)marginTopDp, 0, (int)marginBottomDp);
			holder.itemView.setLayoutParams(layoutParams);

			if(holder.viewType == 0) {	//	見出し型のとき
				CheckListAdapter.ItemHolder itemHolder = (CheckListAdapter.ItemHolder)holder;
				holder.itemView.setOnClickListener(new VisibilityToggleListener(CheckSheetPage.this, itemHolder));
				holder.itemView.setClickable(true);
				//	操作不能になるとバッジが表示される
				if(interactive) {
					itemHolder.badge.setVisibility(View.INVISIBLE);
				}
				else {
					itemHolder.badge.setVisibility(View.VISIBLE);
				}
			}
		}
	};
	//	チェックシート操作時のイベント
	public OnItemCheckedListener checkListener = new OnItemCheckedListener() {
		// The count is taken before the flip so animateProgress can move from the old count to the
		// new one.
		public void onItemChecked(CheckListAdapter.BaseHolder holder) {
			if(!interactive) {
				return;
			}

			int previousCount = countChecked();
			//	check <-> uncheck反転
			ResultTypes.ExtendedResult resultInfo = (ResultTypes.ExtendedResult)holder.item;
			resultInfo.enabled = !resultInfo.enabled;
			//	アイコンの表示更新
			updateItemView(CheckSheetPage.this, holder);
			//	進行状況を更新
			animateProgress(previousCount);
			//	チェック状態を保存
			saveCheckedState();
			SharedPreferences sharedPreferences = activity.getApplicationContext().getSharedPreferences("tsukiaerudo_check_sheet", 0);
			Log.d("CheckSheet log", sharedPreferences.getString("name_and_checked_id_json", ""));
			// When the last row is checked, the list scrolls to the top and every row is rebound,
			// so each header shows its badge and later taps return early.
			if(countChecked() == adapter.getCheckItemCount()) {
				interactive = false;	//	ビューの操作不能化
				if(recyclerView.getLayoutManager() != null) {
					recyclerView.getLayoutManager().smoothScrollToPosition(recyclerView, new RecyclerView.State(), 0);
				}
				//	すべてのパーツを置きなおして表示更新する
				adapter.notifyDataSetChanged();
			}
		}
	};

	/**
	 * Only the sheet data is loaded here; items, messages and views stay null until loadSheet and
	 * setupView run.
	 */
	public CheckSheetPage(AppCompatActivity activity)
	{
		super(activity);
		//	ロード
		this.data = AdUtils.loadCheckSheetData(activity.getApplicationContext());
	}

	/**
	 * A header gets a rounded accent fill; a check row gets an accent border and a checked-square
	 * icon when enabled, or a grey border and an empty square when not.
	 */
	public static void updateItemView(CheckSheetPage self, @NonNull CheckListAdapter.BaseHolder p1) {
		switch(p1.viewType) {
			case 0: {	//	見出しビュー
				Drawable shape = AdUtils.createRoundedDrawable(self.activity.getApplicationContext(), 10, 0, 0, self.accentColor);
				AdUtils.setBackgroundKeepPadding(p1.itemView, shape);
				break;
			}
			case 1: {	//	項目のビュー
				ResultTypes.ExtendedResult resultItem = (ResultTypes.ExtendedResult)p1.item;
				CheckListAdapter.ResultHolder view = (CheckListAdapter.ResultHolder)p1;

				int color = resultItem.enabled ? self.accentColor : Color.parseColor("#bbbbbb");
				String icon = self.activity.getString(resultItem.enabled ? R.string.utillib_fa_check_square : R.string.utillib_fa_square_o);
				float iconSizeDp = resultItem.enabled ? 40 : 44;

				Drawable drawable = AdUtils.createRoundedDrawable(self.activity.getApplicationContext(), 10, 3, color, AdUtils.withAlpha(Color.WHITE, 200));
				// The pressed state keeps the same border with its color at alpha 150, over the
				// same white fill at alpha 200.
				Drawable drawablePressed = AdUtils.createRoundedDrawable(self.activity.getApplicationContext(), 10, 3, AdUtils.withAlpha(color, 150), AdUtils.withAlpha(Color.WHITE, 200));
				StateListDrawable shape = AdUtils.createStateListDrawable(drawable, drawablePressed);
				AdUtils.setBackgroundKeepPadding(view.itemView, shape);

				view.titleView.setText(icon);
				view.titleView.setTextSize(iconSizeDp);
				view.titleView.setTextColor(color);
				view.countView.setTextColor(color);
				break;
			}
		}
	}

	/**
	 * Only ExtendedResult rows are counted, so the header row never adds to the count; items must
	 * already be loaded.
	 */
	public final int countChecked()
	{
		int count = 0;
		for(ResultTypes.BaseResult resultItem: items) {
			if(resultItem instanceof ResultTypes.ExtendedResult) {
				ResultTypes.ExtendedResult item = (ResultTypes.ExtendedResult)resultItem;
				if(item.enabled) {
					++count;
				}
			}
		}
		return count;
	}

	//	進行状況の描画アニメーションを行う
	public final void animateProgress(int diff)
	{
		// diff is the count before the change, so isPlus is true only when the count rose.
		final boolean isPlus = diff < countChecked();
		final boolean isFull = countChecked() == adapter.getCheckItemCount();
		//	プログレスバー
		View target = sheetView.findViewById(R.id.checkSheetGraphAnimTarget);
		View mark = sheetView.findViewById(R.id.checkSheetGraphIcon);
		//	キャラクター表示部分
		View leftImage = sheetView.findViewById(R.id.leftCharacter);
		View rightImage = sheetView.findViewById(R.id.rightCharacter);
		TextView leftMessageView = (TextView)sheetView.findViewById(R.id.leftTextView);
		TextView rightMessageView = (TextView)sheetView.findViewById(R.id.rightTextView);
		final float MAX = adapter.getCheckItemCount();
		// Offsets are fractions of the parent width: -1 puts the bar fully out of view to the left
		// and 0 shows it full. For example, with MAX 10, a previous count of 3 and a new count of
		// 4, it slides from -0.7 to -0.6. The zero case gives -1, the same as the formula.
		final float ANIM_FROM = diff == 0 ? -1f : -1f + ((float)diff / MAX);
		final float ANIM_TO = countChecked() == 0 ? -1f : -1f + ((float)countChecked() / MAX);
		TranslateAnimation linear = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, ANIM_FROM,
				Animation.RELATIVE_TO_PARENT, ANIM_TO,
				Animation.RELATIVE_TO_PARENT, 0,
				Animation.RELATIVE_TO_PARENT, 0);

		linear.setDuration(500L);
		linear.setRepeatCount(0);
		// Fill-after keeps the bar and the mark at their end state once the 500ms animation ends.
		linear.setFillAfter(true);
		target.startAnimation(linear);
		// The mark turns 0 to 360 degrees when the count rose and 360 back to 0 when it fell.
		final float ANIM_FROM_ANGLE = isPlus ? 0f: 360f;
		final float ANIM_TO_ANGLE = isPlus ? 360f : 0f;
		RotateAnimation angle = new RotateAnimation(ANIM_FROM_ANGLE, ANIM_TO_ANGLE,
				Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		angle.setDuration(500L);
		angle.setRepeatCount(0);
		angle.setFillAfter(true);
		mark.startAnimation(angle);
		// The counts are equal only when nothing changed, as in the first call from setupView; the
		// percent text is then set directly and no character bounces.
		if(diff == countChecked()) {
			updatePercent(isFull);
		}
		else if(isPlus) {
			// The left character bounces when the count rose and is told whether the sheet is now
			// full; the right one bounces on a drop with false.
			leftImage.startAnimation(createBounceAnimation(leftImage, new VisibilityAnimationListener(this, isFull)));
		}
		else {
			rightImage.startAnimation(createBounceAnimation(rightImage, new VisibilityAnimationListener(this, false)));
		}
		//	メッセージ
		leftMessageView.startAnimation(fadeTextChange(leftMessageView, String.format("「%s」", messages.get(countChecked())[0])));
		// Both messages switch to the entry for the new count.
		rightMessageView.startAnimation(fadeTextChange(rightMessageView, String.format("「%s」", messages.get(countChecked())[1])));
	}

	/**
	 * loadSheet must run first, since the adapter, countChecked and animateProgress read items and
	 * messages; leftPos and rightPos are only passed on to applyColorTheme.
	 */
	public final void setupView(String leftPos, String rightPos)
	{
		final LayoutInflater inflater = activity.getLayoutInflater();
		// The sheet is inflated without a parent and attached to container later, only when a
		// container is set.
		sheetView = inflater.inflate(R.layout.tsuki_check_sheet, null);
		AdUtils.setBackgroundKeepPadding(sheetView, AdUtils.createBottomInsetDrawable(activity, 1, Color.parseColor("#cccccc"), Color.TRANSPARENT));	//	下線を引く
		ViewGroup checkListArea = (ViewGroup)sheetView.findViewById(R.id.checkListArea);
		recyclerView = (RecyclerView)inflater.inflate(R.layout.tsuki_checkitem_list, null);
		checkListArea.addView(recyclerView);
		adapter = new CheckListAdapter(items, checkListener);
		// The listener field is read at each bind, so assigning a new itemListener later affects
		// rows bound after that.
		adapter.onBindListener = new CheckListAdapter.ItemListener() {
			@Override
			public void onBind(@NonNull CheckListAdapter.BaseHolder holder)
			{
				itemListener.onBind(holder);
			}
		};	//	リストアイテムに各種初回ビューイベントを設定する
		interactive = true;
		// A sheet loaded with every row already checked opens in the locked state.
		if(countChecked() == adapter.getCheckItemCount()) {
			interactive = false;
		}
		recyclerView.setAdapter(adapter);

		if(container != null) {
			container.removeAllViews();
			container.addView(sheetView);
		}
		View footerArea = sheetView.findViewById(R.id.footerArea);
		applyColorTheme(footerArea, accentColor, leftPos, rightPos);

		// Passing the current count as the previous one places the bar at its position without a
		// bounce.
		this.animateProgress(countChecked());	//	開いた時点で表示
	}

	public HashMap<String, String> loadPositionMap(String listName)
	{
		return CheckSheetStore.loadCharacterPos(activity.getApplicationContext(), listName);
	}

	public String getLastLaunchedListName()
	{
		SharedPreferences sharedPreferences = activity.getApplicationContext().getSharedPreferences("tsukiaerudo_check_sheet", 0);
		// Returns an empty string when no sheet has been launched yet.
		return sharedPreferences.getString("last_launched_list_name", "");
	}

	@Nullable
	public String getCurrentListName()
	{
		String listName = null;
		//	データが無い場合はスキップする
		if(items != null && items.size() > 0) {
			// The header row's label is the sheet name; the result is null while items is unset or
			// empty.
			listName = ((ResultTypes.SimpleResult)items.get(0)).label;
		}
		return listName;
	}

	//	保存されたバージョンがなければ最新のバージョンを返す
	public final int getSheetVersion(String listName)
	{
		// Versions are numbered from 1; with no stored version, the size of data.data is used,
		// which is the newest version.
		Integer version = CheckSheetStore.loadSheetVersion(activity.getApplicationContext(), listName);
		if(version == null) {
			version = data.data.size();
		}
		return version;
	}

	public boolean hasPositionData(String listName)
	{
		HashMap<String, String> position = CheckSheetStore.loadCharacterPos(activity.getApplicationContext(), listName);
		// True only when the stored map has both a left and a right entry.
		if(position != null && position.containsKey("left") && position.containsKey("right")) {
			return true;
		}
		else {
			return false;
		}
	}

	//	保存済みのシートがあるか判定する
	public boolean sheetExists(String listName)
	{
		return CheckSheetStore.hasCheckSheet(activity.getApplicationContext(), listName);
	}

	public final void loadSheet(String listName)
	{
		// Converts the 1-based version to a list index, e.g. version 1 reads data.data.get(0).
		int number = getSheetVersion(listName) - 1;
		ArrayList<String> texts = data.data.get(number).contents;

		int defaultType = ResultTypes.DEFAULT_TYPE;
		final int size = texts.size();

		items = new ArrayList<>();
		// The header row has key "0" and carries the sheet name; checkable rows get keys "1" to
		// "n" in text order.
		items.add(new ResultTypes.SimpleResult("0", listName));

		ResultTypes.ExtendedResult resultInfo = null;

		for(int i = 0; i < size; ++i) {
			resultInfo = new ResultTypes.ExtendedResult(Util.newBuilder("").append(i + 1).toString(), texts.get(i), texts.get(i) + "/id=" + (i + 1), false);
			items.add(resultInfo);
		}
		messages = data.data.get(number).messages;
		if(CheckSheetStore.hasCheckSheet(activity.getApplicationContext(), listName)) {	//	読み込みするものがあれば
			// getCurrentListName returns listName here because the header was just added. Rows
			// whose id is missing from the saved list end up unchecked, and all rows stay
			// unchecked when no list is stored.
			ArrayList<Integer> checkedIds = CheckSheetStore.loadCheckedIds(activity.getApplicationContext(), getCurrentListName());
			if(checkedIds != null) {
				for(ResultTypes.BaseResult resultItem: items) {
					if(resultItem instanceof ResultTypes.ExtendedResult) {
						ResultTypes.ExtendedResult checkableItem = (ResultTypes.ExtendedResult)resultItem;
						checkableItem.enabled = checkedIds.contains(Integer.parseInt(checkableItem.key));
					}
				}
			}
			Log.d("load", "load checked state");
		}
	}

	public boolean isFirstLaunch()
	{
		SharedPreferences sharedPreferences = activity.getApplicationContext().getSharedPreferences("tsukiaerudo_check_sheet", 0);
		// The key is written at the end of selectSheet, so this is true until the first
		// selectSheet completes.
		return !sharedPreferences.contains("first_launch_time");
	}

	/**
	 * Collects the keys of the checked rows, e.g. rows 1 and 3 checked gives [1,3]. This is stored
	 * as a JSON string under the sheet name inside the map at "name_and_checked_id_json"; parsing
	 * the existing map first keeps the other sheets' entries. It then stamps this sheet's
	 * last-checked time the same way.
	 */
	public final void saveCheckedState()
	{
		final String listName = getCurrentListName();
		final List<ResultTypes.BaseResult> resultItems = items;
		Context context = activity.getApplicationContext();
		SharedPreferences sharedPreferences = context.getSharedPreferences("tsukiaerudo_check_sheet", 0);
		final ArrayList<Integer> checkedIds = new ArrayList<>();
		Gson gson = new Gson();
		for(ResultTypes.BaseResult resultItem: resultItems) {
			if(resultItem instanceof ResultTypes.ExtendedResult) {
				ResultTypes.ExtendedResult checkableItem = (ResultTypes.ExtendedResult)resultItem;
				if(checkableItem.enabled) {
					checkedIds.add(Integer.parseInt(checkableItem.key));
				}
			}
		}
		LinkedHashMap<String, String> checkedState;
		if(sharedPreferences.contains("name_and_checked_id_json")) {
			String json = sharedPreferences.getString("name_and_checked_id_json", "");
			checkedState = AdUtils.parseStringMap(json);
			checkedState.put(listName, gson.toJson(checkedIds));
		}
		else {
			checkedState = new LinkedHashMap<>();
			checkedState.put(listName, gson.toJson(checkedIds));
		}
		Util.putStringPreference(sharedPreferences, "name_and_checked_id_json", gson.toJson(checkedState));

		Context context2 = activity.getApplicationContext();
		String listName2 = getCurrentListName();
		SharedPreferences sharedPreferences2 = context2.getSharedPreferences("tsukiaerudo_check_sheet", 0);
		LinkedHashMap<String, String> checkedState2;
		if(sharedPreferences2.contains("name_and_last_checked_time_json")) {
			String json2 = sharedPreferences2.getString("name_and_last_checked_time_json", "");
			checkedState2 = AdUtils.parseStringMap(json2);
		}
		else {
			checkedState2 = new LinkedHashMap<>();
		}
		checkedState2.put(listName2, DateFormatter.formatCurrentTime("yyyyMMdd HH:mm:ss"));
		Util.putStringPreference(sharedPreferences2, "name_and_last_checked_time_json", new Gson().toJson(checkedState2));
	}

	//	入力された名前のシートの内容を読み込む。見つからない場合は新しく作成する。
	public void selectSheet(String name, String lhs, String rhs)
	{
		// An empty name is replaced by "その人" plus the next free number. If "その人1" and "その人3"
		// exist, two names match, so 3 is tried first; it exists, so "その人4" is chosen.
		if(name.equals("")) {
			String result;
			int count = 0;
			for(String it: CheckSheetStore.listCheckSheetNames(activity.getApplicationContext())) {
				if(it.matches("^その人[0-9]+$")) {
					++count;
				}
			}
			Log.d(CheckSheetStore.class.getSimpleName(), "auto name hit" + count);
			++count;
			while(sheetExists(result = Util.concatStrInt("その人", count))) {
				++count;
			}
			name = result;
		}
		// loadSheet runs before setupView because setupView reads the items and messages it
		// builds.
		this.loadSheet(name);
		this.setupView(lhs, rhs);
		// Existence is checked before saveCheckedState runs, so only a name not yet stored gets a
		// creation time.
		if(!this.sheetExists(name)) {	//	新規作成時のみ作成日を保存する
			SharedPreferences sharedPreferences = activity.getApplicationContext().getSharedPreferences("tsukiaerudo_check_sheet", 0);
			LinkedHashMap<String, String> createdLayout;
			if(sharedPreferences.contains("name_and_created_time_json")) {
				String prevTable = sharedPreferences.getString("name_and_created_time_json", "");
				createdLayout = AdUtils.parseStringMap(prevTable);
			}
			else {
				createdLayout = new LinkedHashMap<>();
			}

			createdLayout.put(name, DateFormatter.formatCurrentTime("yyyyMMdd HH:mm:ss"));
			String newLayout = new Gson().toJson(createdLayout);
			sharedPreferences.edit().putString("name_and_created_time_json", newLayout).apply();
			Log.d(CheckSheetPage.class.getSimpleName(), "CheckSheet 新規作成");
		}
		saveCheckedState();
		// Recorded so getLastLaunchedListName can return this sheet.
		activity.getApplicationContext().getSharedPreferences("tsukiaerudo_check_sheet", 0).edit().putString("last_launched_list_name", name).apply();

		//	シートのバージョンを保存する
		Context context = activity.getApplicationContext();
		int version = getSheetVersion(name);
		SharedPreferences sharedPreferences = context.getSharedPreferences("tsukiaerudo_check_sheet", 0);
		final LinkedHashMap<String, Integer> checkedState;
		if(sharedPreferences.contains("name_and_check_sheet_version_json")) {
			String json = sharedPreferences.getString("name_and_check_sheet_version_json", "");
			checkedState = AdUtils.parseStringIntMap(json);
		}
		else {
			checkedState = new LinkedHashMap<>();
		}
		Log.d("save", "name/" + version);
		// Storing the version in use keeps this sheet on the same data version when newer versions
		// are added to data.
		checkedState.put(name, version);
		String newData = new Gson().toJson(checkedState);
		Util.putStringPreference(sharedPreferences, "name_and_check_sheet_version_json", newData);
		//	位置もいっしょに保存する
		Context applicationContext = activity.getApplicationContext();
		Gson gson = new Gson();
		SharedPreferences sharedPreferences2 = applicationContext.getSharedPreferences("tsukiaerudo_check_sheet", 0);
		LinkedHashMap<String, String> pos = new LinkedHashMap<>();
		final LinkedHashMap<String, String> locateMap;
		if(sharedPreferences2.contains("name_and_character_pos_json")) {
			String posJson = sharedPreferences2.getString("name_and_character_pos_json", "");
			locateMap = AdUtils.parseStringMap(posJson);
		}
		else {
			locateMap = new LinkedHashMap<>();
		}
		//	左右の位置をJSONにしてシート名に対応づけて記録する
		pos.put("left", lhs);
		pos.put("right", rhs);
		locateMap.put(name, gson.toJson(pos));
		sharedPreferences2.edit().putString("name_and_character_pos_json", gson.toJson(locateMap)).apply();
		//	新しいバージョンのシートがある場合はお知らせを表示する
		if(getSheetVersion(name) < data.data.size()) {
			BannerConfig bannerConfig = new BannerConfig(activity, (ViewGroup)sheetView.findViewById(R.id.notificationArea), Color.parseColor("#767695"));
			bannerConfig.label = "新しい進捗シートがあります";
			if(notificationClickListener != null) {
				bannerConfig.clickListener = notificationClickListener;
			}
			View layout = activity.getLayoutInflater().inflate(R.layout.simple_notification_layout, null);
			layout.setBackgroundColor(AdUtils.withAlpha(bannerConfig.backgroundColor, 225));
			((TextView)layout.findViewById(R.id.simpleNotificationButtonText)).setText(bannerConfig.label);
			layout.findViewById(R.id.simpleNotificationCloseButton).setOnClickListener(new ClearViewsClickListener(bannerConfig));
			layout.findViewById(R.id.simpleNotificationConfirmButton).setOnClickListener(new ClearingClickListener(bannerConfig));
			// The area is cleared first so calling selectSheet again shows a single banner.
			bannerConfig.container.removeAllViews();
			bannerConfig.container.addView(layout);
		}
		//	初回起動時の日時を記録する
		if(isFirstLaunch()) {
			Context applicationContext2 = activity.getApplicationContext();
			SharedPreferences sharedPreferences3 = applicationContext2.getSharedPreferences("tsukiaerudo_check_sheet", 0);
			Util.putStringPreference(sharedPreferences3, "first_launch_time", DateFormatter.formatCurrentTime("yyyyMMdd HH:mm:ss"));
		}
	}

	public final void updatePercent(boolean isFull)
	{
		// Rounds the share of checked rows, e.g. 3 of 8 gives 37.5, shown as "38％"; a full sheet
		// shows "Congratulations!!" instead.
		String text = !isFull ? String.format("%s％", String.valueOf(Math.round(((float)countChecked() / (float)adapter.getCheckItemCount() * 100)))) : "Congratulations!!";
		TextView percentView = (TextView)sheetView.findViewById(R.id.percentText);
		percentView.setText(text);
	}

	public interface OnItemCheckedListener {
		void onItemChecked(CheckListAdapter.BaseHolder holder);
	}
}
