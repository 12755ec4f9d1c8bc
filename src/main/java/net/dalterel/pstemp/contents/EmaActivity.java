/*
 * Shows a server-backed list of posts that the user can page through, add to, mark as good and
 * delete, and switches between the full list and the user's own posts. A fetch starts in
 * callPostList, which picks an endpoint from listType and runs an HttpTask; the callback from
 * getEmaTaskInterface parses the JSON, appends rows to emaList and hands that list to the adapter.
 * emaList.size() is the paging offset in each list URL, so every action that should reload from
 * the top replaces emaList before fetching. Posting goes name form, then message form, then
 * confirm, then callPostNewEma, and needs a stored count above zero. A completed rewarded video
 * raises that count by one and each successful post lowers it by one. Preferences also hold the
 * ids of the user's own posts and of posts marked good.
 */
package net.dalterel.pstemp.contents;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.ArrayList;
import java.util.HashMap;

import net.dalterel.dialogunit.DialogButton;
import net.dalterel.labeledview.LabeledTextViewButton;
import net.dalterel.pstemp.activities.base.BaseHeaderActivity;
import net.dalterel.pstemp.contents.views.EmaDialogController;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseDialogFragment;
import unnamed.DialogShower;
import unnamed.DialogViews;
import unnamed.HttpTask;
import unnamed.FormField;
import unnamed.PrefsStore;
import unnamed.AdUtils;
import unnamed.VideoAdsWrapper;

/**
 * 絵馬の一覧・投稿画面
 *
 */
public class EmaActivity extends BaseHeaderActivity {

	/**
	 * Base address that fills the first %s of every URL pattern below.
	 */
	private final String URL_DOMAIN = "https://app-server.example";
	/**
	 * The second %s is the offset, i.e. how many rows emaList already holds; with 20 rows loaded
	 * the path ends in /app-ema/list/20.
	 */
	private String emaURL = "%s/app-ema/list/%s";
	/**
	 * The third %s is the first stored id of the user's own posts, taken from callPostEmaListById.
	 */
	private String emaByIdURL = "%s/app-ema/list/%s/id/%s";
	private String newEmaURL = "%s/app-ema/insert";
	private String addGoodURL = "%s/app-ema/good";
	private String deleteURL = "%s/app-ema/delete";

	// SharedPreferencesの設定
	public static final String PREF_NAME = "Ema";
	/**
	 * Preference store for PREF_NAME; string lists go through its helpers, while ints and strings
	 * are read and written through its prefs field.
	 */
	private PrefsStore pref;
	public static final String PREF_KEY_MY_NAME = "MyName";
	/**
	 * Ids returned by successful posts, in the order they were saved; index 0 is sent as
	 * firstEmaId and used for the own-list request.
	 */
	public static final String PREF_KEY_MY_EMA_ID_LIST = "MyEmaIdList";
	/**
	 * Ids of posts the user has marked good; compared as strings while parsing to set each row's
	 * flag.
	 */
	public static final String PREF_KEY_GOOD_ID_LIST = "GoodIdList";
	/**
	 * Posts the user may still make: +1 per completed video, -1 per successful post, never lowered
	 * below zero here.
	 */
	public static final String PREF_KEY_MY_NEW_EMA_COUNT = "MyNewEmaCount";

	private EmaDialogController emaDialogController;
	/**
	 * Shared by the list, post and delete callbacks; each onPreExecute replaces it, so the field
	 * only refers to the most recently created dialog.
	 */
	private ProgressDialog progressDialog;

	// Http接続のHttpTaskインスタンス
	private HttpTask emaTask;
	/**
	 * Each request method overwrites its field with a new task on every call.
	 */
	private HttpTask newEmaTask;
	private HttpTask addGoodTask;
	private HttpTask deleteTask;

	private ListView lvEma;
	private EmaAdapter adapter;
	/**
	 * allCount from the last list response; passed to the how-to dialog.
	 */
	private int emaCount = 0;
	/**
	 * restCount from the last list response; zero removes the adapter's "more" listener.
	 */
	private int restEmaCount = 0;
	/**
	 * Rows loaded so far across pages; its size doubles as the request offset, so it must be
	 * replaced before any fetch that should start again at zero.
	 */
	private ArrayList<Ema> emaList = new ArrayList<>();
	/**
	 * myName and myMessage carry the form inputs across the chain of dialogs until the post is
	 * sent.
	 */
	private String myName = "";
	private String myMessage = "";

	/**
	 * Chooses the endpoint in callPostList; only onChangeListBtnClicked changes it.
	 */
	private int listType = 0;
	private final int LIST_TYPE_ALL = 0;
	private final int LIST_TYPE_MINE = 1;
	/**
	 * True while the header toggle button is visible, which follows whether the own-id list is
	 * non-empty.
	 */
	private boolean changeListBtnState = false;

	// 入力項目のバリデーションデータ
	private int nameMin = 2;
	/**
	 * Defaults used until a list response replaces them with the server's textSizes; passed to the
	 * forms as {min, max}.
	 */
	private int nameMax = 12;

	private int messageMin = 5;
	private int messageMax = 50;

	// 動画広告メンバー
	private VideoAdsWrapper emaVideoAdsWrapper;

	private DialogViews dHowTo;

	private EditText edit;
	private TextView editError;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// pref must exist before updateBtnToggleListState reads the own-id list, and adapter and
		// lvEma must exist before callPostList, because its callback uses both.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ema);

		// sharedPreferenceを使用するインスタンス
		pref = new PrefsStore(this, PREF_NAME);

		initializeHeader();
		// Shows the list toggle only if at least one own post id is stored.
		changeListBtnState = updateBtnToggleListState();

		// 絵馬関連のダイアログコントローラー
		emaDialogController = new EmaDialogController(this, onSetThemeColor());

		ViewGroup btnNew = findViewById(R.id.btnNew);
		// The new-post button and its three labels take the theme color.
		AdUtils.setBackgroundKeepPadding(btnNew, createThemeColorDefaultButtonDrawable());
		btnNew.setOnClickListener(newEmaBtnClickListener);
		((TextView) btnNew.findViewById(R.id.tvArrowIcon)).setTextColor(onSetThemeColor());
		((TextView) btnNew.findViewById(R.id.tvLabel)).setTextColor(onSetThemeColor());
		((TextView) btnNew.findViewById(R.id.tvLabelIcon)).setTextColor(onSetThemeColor());

		// Sets up the rewarded video before the user can tap the new-post button.
		initVideoRewardAds();

		// リスト
		lvEma = findViewById(R.id.lv);
		adapter = new EmaAdapter(this);
		adapter.setThemeColor(onSetThemeColor());

		// listType starts at LIST_TYPE_ALL, so the first load is always the full list; true makes
		// the callback attach the adapter and show the how-to dialog.
		if (!callPostList(true)) {
			Toast.makeText(this, getString(R.string._common_text_no_internet_connect), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	@Nullable
	public View onCreateHeader() {
		// Wires the header's home and list-toggle buttons and returns the header container view.
		LabeledTextViewButton btnHome = findViewById(R.id.labeledButtonHeaderHome);
		LabeledTextViewButton btnChangeList = findViewById(R.id.labeledButtonHeaderChangeList);
		btnHome.setOnClickListener(backHomeBtnClickListener);
		btnChangeList.setOnClickListener(changeListBtnClickListener);
		return findViewById(R.id.llHeader);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Cancels a pending good request and drops the reference.
		if (addGoodTask != null) {
			addGoodTask.cancel(true);
			addGoodTask = null;
		}
	}

	// 戻るボタン
	private View.OnClickListener backHomeBtnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			finish();
		}
	};

	// 「全表示」「自分の」切り替えボタンボタン
	private View.OnClickListener changeListBtnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Checked here because the toggle itself starts a refetch.
			if (HttpTask.isNetworkAvailable(EmaActivity.this)) {
				onChangeListBtnClicked();
			} else {
				Toast.makeText(EmaActivity.this, getString(R.string._common_text_no_internet_connect), Toast.LENGTH_SHORT).show();
			}
		}
	};

	// 新規作成ボタン
	private View.OnClickListener newEmaBtnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// With posts remaining the user goes straight to the count dialog, which leads to the
			// name form; otherwise a video is offered first.
			int newEmaCount = pref.prefs.getInt(PREF_KEY_MY_NEW_EMA_COUNT, 0);
			if (newEmaCount > 0) {
				showMyEmaCountDialog();
			} else {
				showRewardDialog();
			}
		}
	};

	// 投稿ボタン
	private HttpTask.StringCallback newEmaTaskInterface = new HttpTask.StringCallback() {
		@Override
		public void onPreExecute() {
			// Not cancelable, so the user waits until the post response arrives.
			progressDialog = new ProgressDialog(EmaActivity.this);
			progressDialog.setMessage(getString(R.string._progress_ema_send));
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

		@Override
		public void doInBackground() {

		}

		@Override
		public void onPostExecute(String id) {
			boolean isError = false;

			Log.d(this.getClass().getSimpleName(), "取得結果" + id);
			// Null, empty or "error" counts as failure; any other string is taken as the new
			// post's id.
			if (id == null || "".equals(id) || "error".equals(id)) {

				isError = true;
			} else {
				// 投稿IDをリストに保存
				ArrayList<String> myEmaIdList = pref.getStringList(PREF_KEY_MY_EMA_ID_LIST);
				// Appended, so the first id saved stays at index 0.
				myEmaIdList.add(id);
				pref.putListAsync(PREF_KEY_MY_EMA_ID_LIST, myEmaIdList);
				Log.d(this.getClass().getSimpleName(), "最終保存絵馬Id=" + id);
			}

			// Dismissed on both outcomes before any follow-up fetch creates a new progress dialog.
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}

			if (!isError) {
				// カウントを保存
				int newEmaCount = pref.prefs.getInt(PREF_KEY_MY_NEW_EMA_COUNT, 0);
				// Decremented only when positive, so the count cannot go below zero.
				if (newEmaCount > 0) {
					PrefsStore context = pref;
					SharedPreferences.Editor editor = context.prefs.edit();
					editor.putInt(PREF_KEY_MY_NEW_EMA_COUNT, newEmaCount - 1);
					editor.apply();
				}

				// お名前を今後の既定値として保存
				PrefsStore context = pref;
				// Stored so getLastUsedName prefills the name form next time.
				String name = myName;
				SharedPreferences.Editor editor = context.prefs.edit();
				editor.putString(PREF_KEY_MY_NAME, name);
				editor.apply();

				// Fresh list makes the offset 0, so the current view reloads from the top and
				// shows the new post.
				emaList = new ArrayList<>();

				// データを更新して絵馬を表示
				if (!callPostList(false)) {
					Toast.makeText(EmaActivity.this, getString(R.string._common_text_no_internet_connect), Toast.LENGTH_SHORT).show();
				}

				// The first successful post makes the own-id list non-empty, so the toggle is
				// shown once.
				if (!changeListBtnState) {
					changeListBtnState = updateBtnToggleListState();
				}

				Toast.makeText(EmaActivity.this, getString(R.string._toast_ema_sent), Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(EmaActivity.this, getString(R.string._toast_error_ema_send), Toast.LENGTH_LONG).show();
				Log.d(this.getClass().getSimpleName(), "POSTエラー");
			}
		}
	};

	// Good!ボタン
	private HttpTask.StringCallback addGoodTaskInterface = new HttpTask.StringCallback() {
		// The good response is never inspected; goodBtnClickListener updates local state as soon
		// as the request starts.
		@Override
		public void onPreExecute() {

		}

		@Override
		public void doInBackground() {

		}

		@Override
		public void onPostExecute(String result) {
		}
	};

	// 削除ボタン
	private HttpTask.StringCallback deleteTaskInterface = new HttpTask.StringCallback() {
		@Override
		public void onPreExecute() {
			progressDialog = new ProgressDialog(EmaActivity.this);
			progressDialog.setMessage(getString(R.string._progress_ema_delete));
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

		@Override
		public void doInBackground() {

		}

		@Override
		public void onPostExecute(String result) {
			// shouldUpdate turns false only when the deleted id was the last own post.
			boolean shouldUpdate = true;
			boolean isError = false;

			ArrayList<String> myIdList = pref.getStringList(PREF_KEY_MY_EMA_ID_LIST);
			// The response is expected to be the deleted id; success also needs that id to be in
			// the stored list.
			if (result == null || "error".equals(result)) {
				isError = true;
			} else {
				int index = myIdList.indexOf(result);
				if (index >= 0) {
					myIdList.remove(index);

					// With stored ids ["12","30"], deleting "12" leaves one id, so true; deleting
					// the only id leaves zero, so false and the toggle is hidden.
					shouldUpdate = myIdList.size() > 0;

					// リクエストに使用したIdをリストから削除
					pref.putListAsync(PREF_KEY_MY_EMA_ID_LIST, myIdList);
					Toast.makeText(EmaActivity.this, getString(R.string._toast_ema_deleted), Toast.LENGTH_SHORT).show();
				} else {
					isError = true;
				}
			}

			if (isError) {
				Toast.makeText(EmaActivity.this, getString(R.string._toast_error_ema_deleted), Toast.LENGTH_SHORT).show();
			}

			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}

			// On error shouldUpdate is still true, so the toggle is shown.
			changeListBtnState = updateBtnToggleListState(shouldUpdate);

			// リストが1つもなくなった場合
			if (listType == LIST_TYPE_MINE && !shouldUpdate) {
				onChangeListBtnClicked();
			} else {
				// Reload the current view from offset 0 so the deleted row disappears.
				emaList = new ArrayList<>();

				// データを更新して絵馬を表示
				callPostList(false);
			}
		}
	};

	// 絵馬のクリック時
	private AdapterView.OnItemClickListener listItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			ListView listView = (ListView) parent;
			Ema item = (Ema) listView.getItemAtPosition(position);
		}
	};

	// 「もっと見る」ボタン
	private EmaAdapter.MoreBtnClickListener moreBtnClickListener = new EmaAdapter.MoreBtnClickListener() {
		@Override
		public void onClick() {
			// emaList is not cleared, so its size is the offset and the next page is appended.
			if (!callPostList(false)) {
				Toast.makeText(EmaActivity.this, getString(R.string._common_text_no_internet_connect), Toast.LENGTH_SHORT).show();
			}
		}
	};

	// 「Good!」ボタン
	private EmaAdapter.GoodBtnClickListener goodBtnClickListener = new EmaAdapter.GoodBtnClickListener() {
		@Override
		public boolean onClick(Ema ema) {

			// Returns false when the request cannot start (no network), leaving the stored good
			// ids unchanged.
			if (!callAddGood(ema.getId())) {
				return false;
			}

			// 投票データをIDで保存
			ArrayList<String> goodIdList = pref.getStringList(PREF_KEY_GOOD_ID_LIST);
			// Stored as a string to match the getString("id") comparison done during parsing.
			goodIdList.add(String.valueOf(ema.getId()));
			pref.putListAsync(PREF_KEY_GOOD_ID_LIST, goodIdList);

			// Rebinds the current emaList and refreshes the adapter.
			updateList();
			return true;
		}
	};

	// 「削除」ボタン
	private EmaAdapter.DeletBtnClickListener deleteBtnClickListener = new EmaAdapter.DeletBtnClickListener() {
		@Override
		public boolean onClick(final Ema ema) {
			// Deletion waits for the confirm dialog's right button.
			showDeleteConfirmDialog(ema);
			return true;
		}
	};

	// 動画広告完了
	private VideoAdsWrapper.ClosedListener emaVideoAdsClosedListener = new VideoAdsWrapper.ClosedListener() {
		@Override
		public void onVideoAdsClosed(int msg) {
			PrefsStore context = pref;
			// Adds one post to the stored count and saves it before showing the count dialog,
			// which reads it back.
			int newEmaCount = pref.prefs.getInt(PREF_KEY_MY_NEW_EMA_COUNT, 0) + 1;
			SharedPreferences.Editor editor = context.prefs.edit();
			editor.putInt(PREF_KEY_MY_NEW_EMA_COUNT, newEmaCount);
			editor.apply();

			// 広告完了→ダイアログを表示
			showMyEmaCountDialog();

			// Provided by the base activity.
			showVideoPointToast();
		}
	};

	// 動画広告スキップ
	private VideoAdsWrapper.SkipListener emaVideoAdsSkippedListener = new VideoAdsWrapper.SkipListener() {
		@Override
		public void onSkipped(int msg) {
			// スキップされたのでトースト表示
			showColorToastAtCenter("視聴をキャンセルしました", 1);
		}
	};

	/**
	 * 絵馬一覧の受信コールバック
	 *
	 * @param isInitLoading 初回読み込みかどうか
	 */
	private HttpTask.StringCallback getEmaTaskInterface(final boolean isInitLoading) {
		// Builds the list callback, capturing whether this is the first load.
		return new HttpTask.StringCallback() {
			@Override
			public void onPreExecute() {
				progressDialog = new ProgressDialog(EmaActivity.this);
				progressDialog.setMessage(getString(R.string._progress_ema_list));
				// Cancelable, unlike the post and delete dialogs: cancelling stops the list task
				// and closes the activity.
				progressDialog.setCancelable(true);
				progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						emaTask.cancel(true);
						finish();
					}
				});
				progressDialog.show();
			}

			@Override
			public void doInBackground() {

			}

			@Override
			public void onPostExecute(String result) {
				boolean isError = false;

				if (result != null) {
					// 解析が最後まで終わらなければエラー扱い
					isError = true;
					try {
						JSONObject json = new JSONObject(result);
						JSONArray contents = json.getJSONArray("contents");
						emaCount = json.getInt("allCount");
						restEmaCount = json.getInt("restCount");

						// 入力項目のバリデーションデータ
						JSONObject textSizes = json.getJSONObject("textSizes");
						// The server's textSizes replace the form limits used by the name and
						// message dialogs.
						nameMin = textSizes.getInt("nameMin");
						nameMax = textSizes.getInt("nameMax");
						messageMin = textSizes.getInt("messageMin");
						messageMax = textSizes.getInt("messageMax");

						ArrayList<String> myIdList = pref.getStringList(PREF_KEY_MY_EMA_ID_LIST);
						ArrayList<String> goodIdList = pref.getStringList(PREF_KEY_GOOD_ID_LIST);
						int length = contents.length();
						for (int i = 0; i < length; i++) {
							JSONObject item = contents.getJSONObject(i);
							// Ids are matched as strings: a numeric id 42 reads as "42" and
							// matches a stored "42".
							emaList.add(new Ema(item.getInt("id"), item.getString("name"), item.getString("message"),
									item.getInt("good_count"), item.getString("created_at"),
									Boolean.valueOf(myIdList.contains(item.getString("id"))),
									Boolean.valueOf(goodIdList.contains(item.getString("id")))));
						}

						// 残りがなければ「もっと見る」を表示しない
						if (restEmaCount == 0) {
							adapter.setMoreBtnClickListener(null);
						} else {
							adapter.setMoreBtnClickListener(moreBtnClickListener);
						}
						adapter.setGoodBtnClickListener(goodBtnClickListener);
						adapter.setDeleteBtnClickListener(deleteBtnClickListener);

						// The first load attaches the adapter to the list view; later loads only
						// refresh that adapter, so they rely on the first having run.
						if (isInitLoading) {
							adapter.setEmaList(emaList);
							lvEma.setAdapter(adapter);
							lvEma.setOnItemClickListener(listItemClickListener);
						} else {
							updateList();
						}
						isError = false;
					} catch (JSONException e) {
					}
				}

				if (progressDialog != null && progressDialog.isShowing()) {
					progressDialog.dismiss();
				}

				// A null result or a parse failure closes the activity.
				if (isError) {
					finish();
					Log.d(this.getClass().getSimpleName(), "POSTエラー");
				}

				// Runs after a first load whatever its outcome, using the emaCount just parsed.
				if (isInitLoading) {
					showHowToDialog();
				}
			}
		};
	}

	/**
	 * Returns false when offline without running the task; the task is still built and stored in
	 * emaTask.
	 */
	private boolean callPostEmaList(boolean isInitLoading) {
		// パラメータ設定
		HashMap<String, String> params = new HashMap<>();
		String packageName = getString(R.string.package_app_name);
		params.put("appname", packageName);

		HttpTask.StringCallback stringCallback = getEmaTaskInterface(isInitLoading);

		// 指定URLにHTTP接続。結果はAsyncTaskのPostExecuteで受け取る
		emaTask = new HttpTask(String.format(emaURL, URL_DOMAIN, String.valueOf(emaList.size())), 1);
		emaTask.stringCallback = stringCallback;
		emaTask.buildQuery(params);

		if (HttpTask.isNetworkAvailable(this)) {
			emaTask.execute();
		} else {
			return false;
		}
		return true;
	}

	/**
	 * Loads the user's own posts keyed by the first stored id.
	 */
	private boolean callPostEmaListById() {
		ArrayList<String> myIdList = pref.getStringList(PREF_KEY_MY_EMA_ID_LIST);
		// With no stored ids this flips listType through onChangeListBtnClicked; from the own view
		// that switches to the full list and fetches it.
		if (myIdList.size() == 0) {
			return onChangeListBtnClicked();
		}
		String id = myIdList.get(0);

		// パラメータ設定
		HashMap<String, String> params = new HashMap<>();
		String packageName = getString(R.string.package_app_name);
		params.put("appname", packageName);
		params.put("id", id);

		// Always false, so no adapter attach or how-to dialog; this path relies on the initial
		// load having set the adapter.
		HttpTask.StringCallback stringCallback = getEmaTaskInterface(false);

		// 指定URLにHTTP接続。結果はAsyncTaskのPostExecuteで受け取る
		emaTask = new HttpTask(String.format(emaByIdURL, URL_DOMAIN, String.valueOf(emaList.size()), id), 1);
		emaTask.stringCallback = stringCallback;
		emaTask.buildQuery(params);

		if (HttpTask.isNetworkAvailable(this)) {
			emaTask.execute();
		} else {
			return false;
		}
		return true;
	}

	/**
	 * Dispatches on listType; a value other than the two constants sends nothing and returns true.
	 */
	private boolean callPostList(boolean isInitLoading) {
		boolean result = true;
		switch (listType) {
			case LIST_TYPE_ALL:
				result = callPostEmaList(isInitLoading);
				break;
			case LIST_TYPE_MINE:
				result = callPostEmaListById();
				break;
		}

		return result;
	}

	/**
	 * 新規投稿Http
	 *
	 * @param params
	 */
	private boolean callPostNewEma(HashMap<String, String> params) {
		// Returns false when offline; the caller's params must already hold appname, name, message
		// and firstEmaId.
		HttpTask.StringCallback stringCallback = newEmaTaskInterface;

		// 指定URLにHTTP接続。結果はAsyncTaskのPostExecuteで受け取る
		newEmaTask = new HttpTask(String.format(newEmaURL, URL_DOMAIN), 1);
		newEmaTask.stringCallback = stringCallback;
		newEmaTask.buildQuery(params);

		if (HttpTask.isNetworkAvailable(this)) {
			newEmaTask.execute();
		} else {
			return false;
		}
		return true;
	}

	/**
	 * Good!ボタン - Http送信
	 * @param goodId
	 */
	private boolean callAddGood(int goodId) {

		// Sends appname and the post id; returns false without executing when offline.
		HttpTask.StringCallback stringCallback = addGoodTaskInterface;

		// 指定URLにHTTP接続。結果はAsyncTaskのPostExecuteで受け取る
		addGoodTask = new HttpTask(String.format(addGoodURL, URL_DOMAIN), 1);
		addGoodTask.stringCallback = stringCallback;

		// パラメータ設定
		HashMap<String, String> params = new HashMap<>();
		String packageName = getString(R.string.package_app_name);
		params.put("appname", packageName);
		params.put("id", String.valueOf(goodId));
		addGoodTask.buildQuery(params);

		if (HttpTask.isNetworkAvailable(this)) {
			addGoodTask.execute();
		} else {
			return false;
		}
		return true;
	}

	/**
	 * 削除ボタン - Http送信
	 * @param id
	 */
	private boolean callPostDelete(int id) {
		// Sends appname and the post id; the response is handled by deleteTaskInterface.
		HttpTask.StringCallback stringCallback = deleteTaskInterface;

		// 指定URLにHTTP接続。結果はAsyncTaskのPostExecuteで受け取る
		deleteTask = new HttpTask(String.format(deleteURL, URL_DOMAIN), 1);
		deleteTask.stringCallback = stringCallback;

		// パラメータ設定
		HashMap<String, String> params = new HashMap<>();
		String packageName = getString(R.string.package_app_name);
		params.put("appname", packageName);
		params.put("id", String.valueOf(id));
		deleteTask.buildQuery(params);

		if (HttpTask.isNetworkAvailable(this)) {
			deleteTask.execute();
		} else {
			return false;
		}
		return true;
	}

	/**
	 * Flips listType, clears emaList so the fetch starts at offset 0, refetches, and relabels the
	 * header button; returns whether the fetch could start.
	 */
	private boolean onChangeListBtnClicked() {
		boolean result = true;

		switch (listType) {
			case LIST_TYPE_ALL:
				listType = LIST_TYPE_MINE;

				emaList = new ArrayList<>();

				// データを更新して絵馬を表示
				result = callPostList(false);

				LabeledTextViewButton headerToggleListBtn = findViewById(R.id.labeledButtonHeaderChangeList);
				// The label names the view the next tap switches to: "all" while showing the
				// user's own posts.
				headerToggleListBtn.textView.setText(getString(R.string._btn_ema_header_all));
				break;
			case LIST_TYPE_MINE:
				listType = LIST_TYPE_ALL;

				emaList = new ArrayList<>();

				result = callPostList(false);

				LabeledTextViewButton headerChangeListBtn = findViewById(R.id.labeledButtonHeaderChangeList);
				// Back in the full list, the label offers the user's own posts.
				headerChangeListBtn.textView.setText(getString(R.string._btn_ema_header_mine));
				break;
		}

		return result;
	}

	/**
	 * 絵馬のプレビューを生成
	 *
	 * @param name 名前
	 * @param contents 本文
	 * @return View 名前と本文が設定されたview
	 */
	private View createEmaPreview(String name, String contents) {
		// Inflated with no parent and with the good button hidden; used as the preview in both the
		// delete and the post confirm dialogs.
		View emaSection = getLayoutInflater().inflate(R.layout._section_ema, null);
		View btnEmaGood = emaSection.findViewById(R.id.btnEmaGood);
		TextView tvEmaMessage = (TextView) emaSection.findViewById(R.id.tvContents);
		TextView tvEmaName = (TextView) emaSection.findViewById(R.id.tvName);

		// ボタンを非表示
		btnEmaGood.setVisibility(View.GONE);

		// ここで取得したデータをそれぞれコンテンツに設定
		String strName = name;
		String strContents = contents;
		tvEmaName.setText(strName);
		tvEmaMessage.setText(strContents);

		return emaSection;
	}

	// 最後に使用した名前を取得
	private String getLastUsedName() {
		// 未保存の場合は投票機能で保存した名前を使用
		String name = pref.prefs.getString(PREF_KEY_MY_NAME, "");
		// Falls back to "MyName" in a separate "Vote" preferences file; returns an empty string if
		// neither holds a name.
		if (name.equals("")) {
			SharedPreferences pref = getSharedPreferences("Vote", Context.MODE_PRIVATE);
			name = pref.getString("MyName", "");
		}
		return name;
	}

	private void initVideoRewardAds() {
		// Muted flag comes from a boolean resource.
		VideoAdsWrapper.muted = getResources().getBoolean(R.bool.video_ads_test_mode);

		HashMap<String, String> videoAdMap = getVideoAdMap("video_ema");

		emaVideoAdsWrapper = new VideoAdsWrapper(this);
		// 広告UnitIDを登録してからインスタンスを作成
		emaVideoAdsWrapper.configure(videoAdMap.get("main"), videoAdMap.get("sub"), VideoAdsWrapper.VideoAdType.BONUS);
		// activityを渡してサービスを登録
		emaVideoAdsWrapper.mainProvider.prepare(this);
		emaVideoAdsWrapper.subProvider.prepare(this);
		// Listeners are set last; the closed listener grants the post credit.
		emaVideoAdsWrapper.setClosedListener(emaVideoAdsClosedListener);
		emaVideoAdsWrapper.setSkipListener(emaVideoAdsSkippedListener);
	}

	private boolean updateBtnToggleListState() {
		// Visible exactly when the own-id list has at least one entry.
		int size = pref.getStringList(PREF_KEY_MY_EMA_ID_LIST).size();
		return updateBtnToggleListState(size > 0);
	}

	/**
	 * Sets the toggle's visibility and returns the same state so callers can store it in
	 * changeListBtnState.
	 */
	private boolean updateBtnToggleListState(boolean show) {
		if (show) {
			findViewById(R.id.labeledButtonHeaderChangeList).setVisibility(View.VISIBLE);
			return true;
		} else {
			findViewById(R.id.labeledButtonHeaderChangeList).setVisibility(View.GONE);
			return false;
		}
	}

	/**
	 * EMA一覧を更新
	 *
	 */
	private void updateList() {
		// Rebinds the same emaList reference and tells the list view to redraw.
		adapter.setEmaList(emaList);
		adapter.notifyDataSetChanged();
	}

	/**
	 * やり方ダイアログ
	 *
	 */
	private void showHowToDialog() {
		// Shows the introduction dialog with the total post count.
		emaDialogController.showLauncherDialog(new DialogShower.SingleClickListener() {
			@Override
			public void onClick(BaseDialogFragment dialog, View v) {
				dialog.dismiss();
			}
		}, emaCount);
	}

	/**
	 * 投稿データ削除ダイアログ
	 *
	 */
	private void showDeleteConfirmDialog(final Ema item) {
		// Left button cancels; right button dismisses and sends the delete for this row's id.
		emaDialogController.showDeleteEmaDialog(new DialogShower.DoubleClickListener() {
			@Override
			public void onClickLeft(BaseDialogFragment dialog, View v) {
				dialog.dismiss();
			}

			@Override
			public void onClickRight(BaseDialogFragment dialog, View v) {
				dialog.dismiss();
				callPostDelete(item.getId());
			}
		}, new DialogShower.CustomLayoutCreator() {
			@Override
			public View onCreate(BaseDialogFragment dialog, ArrayList<DialogButton> buttonList) {
				return createEmaPreview(item.getName(), item.getContents());
			}
		});
	}

	/**
	 * 広告視聴完了ダイアログ
	 *
	 */
	private void showMyEmaCountDialog() {
		// Reads the stored count each time so the dialog shows the current value; its right button
		// opens the name form.
		int newEmaCount = pref.prefs.getInt(PREF_KEY_MY_NEW_EMA_COUNT, 0);
		emaDialogController.showAfterAcquisitionEmaDialog(new DialogShower.DoubleClickListener() {
			@Override
			public void onClickLeft(BaseDialogFragment dialog, View v) {
				dialog.dismiss();
			}

			@Override
			public void onClickRight(BaseDialogFragment dialog, View v) {
				dialog.dismiss();
				showNameDialog();
			}
		}, newEmaCount);
	}

	/**
	 * 名前入力ダイアログ
	 *
	 */
	private void showNameDialog() {
		// The right button proceeds only when the form field is present and valid; otherwise the
		// dialog stays open.
		emaDialogController.showNameFormDialog(new DialogShower.DoubleClickListener() {
			@Override
			public void onClickLeft(BaseDialogFragment dialog, View v) {
				dialog.dismiss();
			}

			@Override
			public void onClickRight(BaseDialogFragment dialog, View v) {
				FormField unit = emaDialogController.getNameEditTextUnit();
				if (unit != null && unit.valid) {
					myName = unit.value;

					dialog.dismiss();
					// The message is cleared so a new post starts with an empty message form.
					myMessage = "";
					showEmaContentsDialog();
				}
			}
		}, getLastUsedName(), new int[]{nameMin, nameMax}, onSetThemeColor());

	}

	/**
	 * 取得ダイアログ
	 *
	 */
	private void showRewardDialog() {
		// Right button tries to play the video; a false result from showVideoAd shows a long
		// toast.
		emaDialogController.showAcquireEmaDialog(new DialogShower.DoubleClickListener() {
			@Override
			public void onClickLeft(BaseDialogFragment dialog, View v) {
				dialog.dismiss();
			}

			@Override
			public void onClickRight(BaseDialogFragment dialog, View v) {
				dialog.dismiss();
				if (!showVideoAd()) {
					Toast.makeText(EmaActivity.this, "再生失敗（インターネットの接続状況をご確認ください）", Toast.LENGTH_LONG).show();
				}
			}
		});
	}

	/**
	 * 本文入力ダイアログ
	 *
	 */
	private void showEmaContentsDialog() {
		// Prefilled with myMessage, so returning from the confirm dialog keeps the text entered.
		emaDialogController.showEmaFormDialog(new DialogShower.DoubleClickListener() {
			@Override
			public void onClickLeft(BaseDialogFragment dialog, View v) {
				dialog.dismiss();
			}

			@Override
			public void onClickRight(BaseDialogFragment dialog, View v) {
				FormField unit = emaDialogController.getEmaEditTextUnit();
				// An invalid or missing field keeps the dialog open.
				if (unit == null || !unit.valid) {
					return;
				}
				myMessage = unit.value;

				dialog.dismiss();

				// 投稿確認ダイアログ
				showSaveConfirmDialog();
			}
		}, myMessage, new int[]{messageMin, messageMax}, onSetThemeColor());
	}

	/**
	 * 投稿内容確認ダイアログ
	 *
	 */
	private void showSaveConfirmDialog() {
		// Left button goes back to the message form; right button builds the request and sends the
		// post.
		emaDialogController.showEmaContentConfirmDialog(new DialogShower.DoubleClickListener() {
			@Override
			public void onClickLeft(BaseDialogFragment dialog, View v) {
				dialog.dismiss();

				showEmaContentsDialog();
			}

			@Override
			public void onClickRight(BaseDialogFragment dialog, View v) {
				// 絵馬をサーバーに送信

				// すでに投稿している場合は最初の（最新）の絵馬と関連付け
				ArrayList<String> preIdList = pref.getStringList(PREF_KEY_MY_EMA_ID_LIST);
				// "0" when the user has never posted; otherwise the first stored id.
				String mainEmaId = "0";
				if (preIdList.size() != 0) {
					mainEmaId = preIdList.get(0);
				}

				// パラメータ設定
				HashMap<String, String> params = new HashMap<>();
				String packageName = getString(R.string.package_app_name);
				params.put("appname", packageName);
				params.put("name", myName);
				params.put("message", myMessage);
				params.put("firstEmaId", mainEmaId);

				dialog.dismiss();
				callPostNewEma(params);
			}
		}, new DialogShower.CustomLayoutCreator() {
			@Override
			public View onCreate(BaseDialogFragment dialog, ArrayList<DialogButton> buttonList) {
				return createEmaPreview(myName, myMessage);
			}
		});
	}

	/**
	 * 報酬型広告
	 */
	private boolean showVideoAd() {
		// Offline returns false; otherwise the wrapper's result is returned.
		if (!HttpTask.isNetworkAvailable(this)) {
			return false;
		}
		return emaVideoAdsWrapper.showAd();
	}

	/**
	 * One row of the list; isMyEma and isGoodClicked are set from the stored id lists when each
	 * response is parsed, not afterwards.
	 */
	public class Ema {

		private int id;
		private String name;
		private String contents;
		private int goodCount;
		private String time;
		private Boolean isMyEma;
		private Boolean isGoodClicked;

		/**
		 * The list parser always passes Boolean.valueOf results, so both flags are non-null for
		 * parsed rows.
		 */
		public Ema(int id, String name, String contents, int goodCount, String time, Boolean isMyEma, Boolean isGoodClicked) {
			this.id = id;
			this.name = name;
			this.contents = contents;
			this.goodCount = goodCount;
			this.time = time;
			this.isMyEma = isMyEma;
			this.isGoodClicked = isGoodClicked;
		}

		public String getContents() {
			return contents;
		}

		public int getGoodCount() {
			return goodCount;
		}

		public int getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public String getTime() {
			return time;
		}

		public Boolean isGoodClicked() {
			return isGoodClicked;
		}

		public Boolean isMyEma() {
			return isMyEma;
		}

		public void setContents(String contents) {
			this.contents = contents;
		}

		public void setGoodClicked(Boolean goodClicked) {
			isGoodClicked = goodClicked;
		}

		public void setGoodCount(int goodCount) {
			this.goodCount = goodCount;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setTime(String time) {
			this.time = time;
		}
	}

}
