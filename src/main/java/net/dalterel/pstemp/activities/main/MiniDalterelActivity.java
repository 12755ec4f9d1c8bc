/*
 * Shows a list of tests fetched as JSON and opens a detail dialog for any of them. onCreate builds
 * the header, creates the two image callbacks and the list-loading task, then starts that task
 * only when the network is connected. When the list JSON arrives, its callback fills tests and
 * config.pages, binds the adapter, and starts one icon download per item and one ad download per
 * ad id. It also installs the click handler that fetches a test's contents. Every task started is
 * kept in listLoadTask or one of the three task lists so onDestroy can cancel it, and the image
 * callbacks index into tests by the id given to each download, so tests is fully filled before any
 * download begins.
 */
package net.dalterel.pstemp.activities.main;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.ArrayList;

import net.dalterel.pstemp.activities.base.BaseActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdConfig2;
import unnamed.AdUtils;
import unnamed.ClickListenerWrapper;
import unnamed.CustomLayoutDialog;
import unnamed.ImageDownloadTask2;
import unnamed.JsonFetchTask;
import unnamed.MiniDalterelDataCallback;
import unnamed.SectionHeaderView;
import unnamed.TestItem;
import unnamed.TestListAdapter;

/**
 * Expects an AdConfig2 in the intent extra "config"; the list callback dereferences it without a
 * null check, so the launching intent has to carry it.
 */
public class MiniDalterelActivity extends BaseActivity {


    /**
     * データの取得先
     */
    public String listDataUrl;
    public String imgDataUrl;

    /**
     * The same list object becomes adapter.items, so a callback that changes an element and then
     * calls notifyDataSetChanged updates the visible row.
     */
    public ArrayList<TestItem> tests;

    public ListView cardListView;

    public TestListAdapter adapter;

    public TextView sortText;

    public JsonFetchTask listLoadTask;

    public ImageDownloadTask2.ImageLoadListener adCallback;
    public ImageDownloadTask2.ImageLoadListener iconCallback;

    /**
     * Each download started is appended here and entries are never removed, so onDestroy reaches
     * every one, finished or not.
     */
    public ArrayList<ImageDownloadTask2> iconTasks;
    public ArrayList<ImageDownloadTask2> adTasks;

    /**
     * Set on each list click just before that test's contents fetch starts, and replaced by the
     * next click.
     */
    public TestItem selectedTest;

    public CustomLayoutDialog dialog;
    public TextView dialogText;
    public Button dialogButton;

    public String contentsDataUrl;
    public ArrayList<JsonFetchTask> contentTasks;
    public JSONObject contentJson;

    public AdConfig2 config;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mt_activity_home);

        config = (AdConfig2) getIntent().getSerializableExtra("config");

        tests = new ArrayList<TestItem>();

        cardListView = (ListView) findViewById(R.id.card_list_view);

        adapter = new TestListAdapter(this);

        iconTasks = new ArrayList<ImageDownloadTask2>();
        adTasks = new ArrayList<ImageDownloadTask2>();
        contentTasks = new ArrayList<JsonFetchTask>();


        sortText = (TextView) findViewById(R.id.list_sort);

        listDataUrl = getString(R.string.mt_list_data_url);
        imgDataUrl = getString(R.string.mt_img_data_url);
        contentsDataUrl = getString(R.string.mt_contents_data_url);


        // ヘッダ
        SectionHeaderView header = new SectionHeaderView(this, onSetThemeColor());

        ((View) header.rightIcon.getParent()).setVisibility(View.INVISIBLE);

        String iconHexString = getString(R.string.utillib_fa_home);
        header.leftIcon.icon = iconHexString;
        header.leftIcon.iconView.setText(iconHexString);

        header.leftIcon.text = "ホーム";
        header.leftIcon.textView.setText("ホーム");

        View.OnClickListener backClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        ((View) header.leftIcon.getParent()).setOnClickListener(new ClickListenerWrapper(header, backClickListener));

        header.attachTo((ViewGroup)findViewById(R.id.headerArea));


        adCallback = new ImageDownloadTask2.ImageLoadListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(int position) {

            }

            // All ad images belong to the first list item; id is the index given when the ad task
            // was created and picks both the target view in adImageViews and the logged ad id.
            // adBitmaps is created lazily and grows in the order downloads finish. Any exception,
            // such as an id with no matching view, ends in a toast instead of propagating.
            @Override
            public void onResult(Bitmap result, int id) {

                // A null bitmap means the download produced nothing and is ignored without a
                // message.
                if(result != null) {

                    try {
                        if(tests.get(0).adBitmaps == null) {
                            tests.get(0).adBitmaps = new ArrayList<Bitmap>();
                        }
                        tests.get(0).adBitmaps.add(result);
                        tests.get(0).adImageViews.get(id).setImageBitmap(result);

                        Log.d(getClass().getName(), "postExecute : 広告画像取得！");
                        Log.d(getClass().getName(), "postExecute : ad_id=" + tests.get(0).adIds.get(id));
                    } catch (Exception ex) {
                        AdUtils.showToast(MiniDalterelActivity.this, "データを取得できませんでした。");

                    }

                }
            }
            @Override
            public void cancel() {

            }
        };

        iconCallback = new ImageDownloadTask2.ImageLoadListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(int position) {

            }

            // id is the list position given when the icon task was created; negative ids are
            // skipped, and a valid one stores the thumbnail and refreshes the rows through the
            // adapter.
            @Override
            public void onResult(Bitmap result, int id) {
                if(result != null) {
                    if (id >= 0) {
                        try {
                            tests.get(id).thumbnail = result;
                            adapter.notifyDataSetChanged();
                        } catch (Exception ex) {
                            AdUtils.showToast(MiniDalterelActivity.this, "データを取得できませんでした。");
                        }
                    }
                }
            }
            @Override
            public void cancel() {

            }
        };

        // テストリストを取得する非同期タスク
        listLoadTask = new JsonFetchTask(new JsonFetchTask.Callback() {
            @Override
            public void onStart() {
                sortText.setText("読み込み中……");
            }

            // A missing key or malformed array anywhere below throws JSONException, which abandons
            // the rest of the setup and shows the failure text in sortText.
            @Override
            public void onResult(JSONObject json) {
                if (json == null) {
                    AdUtils.showToast(MiniDalterelActivity.this, "データを取得できませんでした。");
                    return;
                }

                try {
                    JSONObject meta = json.getJSONObject("meta");
                    sortText.setText(meta.getString("sort"));

                    // Color pages are built only when config arrived without any, so pages passed
                    // in are kept. Keys are read as type_0 to type_(n-1), where n is the number of
                    // keys in color_codes; with two keys each holding two strings, pages becomes
                    // [[a, b], [c, d]]. A key outside that sequence makes getJSONArray throw.
                    if((config.pages == null) || (config.pages.size() == 0)) {
                        // 種類ごとのカラーコードを二次元配列にしてpagesに格納する
                        ArrayList<ArrayList> pages = new ArrayList<ArrayList>();
                        JSONObject colorCodes = meta.getJSONObject("color_codes");

                        for(int i = 0, colorCodeLen = colorCodes.length(); i < colorCodeLen; i++){
                            JSONArray colorCodeArray = colorCodes.getJSONArray("type_" + i);
                            int colorCodeArrayLen = colorCodeArray.length();
                            ArrayList<String> backCol = new ArrayList<>();

                            for(int j = 0; j < colorCodeArrayLen; j++){
                                backCol.add(colorCodeArray.getString(j));
                                Log.d(getClass().getName(), "postExecute :color=" + colorCodeArray.getString(j));
                            }
                            pages.add(backCol);
                        }
                        config.pages = pages;
                    }

                    JSONArray adIds = meta.getJSONArray("ad_ids");
                    JSONArray adFileNames = meta.getJSONArray("ad_file_names");

                    ArrayList<String> ids = new ArrayList<String>();
                    ArrayList<String> fileNames = new ArrayList<String>();

                    // The loop length comes from ad_ids, so ad_file_names must be at least as long
                    // or getString throws; ids and fileNames pair up by position.
                    for(int i = 0; i < adIds.length(); i++){
                        ids.add(adIds.getString(i));
                        fileNames.add(adFileNames.getString(i));
                    }

                    JSONArray items = json.getJSONArray("contents");

                    TestItem item;
                    JSONObject itemJson;
                    int itemsLen = items.length();

                    // Numeric fields arrive as strings and are turned into ints with
                    // Integer.parseInt.
                    for (int i = 0; i < itemsLen; i++) {

                        itemJson = items.getJSONObject(i);
                        item = new TestItem();
                        item.testId = Integer.parseInt(itemJson.getString("test_id"));
                        item.title = itemJson.getString("title");
                        item.name = itemJson.getString("name");
                        item.qNum = Integer.parseInt(itemJson.getString("q_num"));
                        item.designType = itemJson.getString("design_type");
                        item.description = itemJson.getString("description");
                        item.playCount = Integer.parseInt(itemJson.getString("play_count"));
                        item.rateCount = Integer.parseInt(itemJson.getString("rate_count"));
                        item.rateSum = Integer.parseInt(itemJson.getString("rate_sum"));
                        item.bmCount = Integer.parseInt(itemJson.getString("bm_count"));
                        itemJson.getString("created_time");

                        // Only the first item carries the ad ids and isFirst, and only the last
                        // gets isLast; a one-item list gets both flags.
                        if(i == 0) {
                            item.isFirst = true;
                            item.adIds = ids;
                        }

                        if(i == itemsLen-1) {
                            Log.d(getClass().getName(), "postExecute setLast!");

                            item.isLast = true;
                        }

                        tests.add(item);
                    }

                    // Setting the adapter only after every item is added means getCount below
                    // covers the whole list.
                    adapter.items = tests;
                    cardListView.setAdapter(adapter);

                    // テストリストのアイコン画像を取得する非同期タスク
                    for (int i = 0; i < adapter.getCount(); i++) {
                        // allow actions only when network is available
                        if(AdUtils.isNetworkConnected(MiniDalterelActivity.this)) {
                            // The task's id is its list position, which iconCallback uses to find
                            // the item; the URL is imgDataUrl + designType + "_ic_" + qNum, so
                            // designType "b" with qNum 12 requests imgDataUrl + "b_ic_12".
                            ImageDownloadTask2 task;
                            task = new ImageDownloadTask2(iconCallback, i);
                            iconTasks.add(task);
                            task.execute(imgDataUrl + tests.get(i).designType + "_ic_" + tests.get(i).qNum);
                        }
                    }

                    // テストリストの各テストをクリックしたら以下の処理を実行
                    cardListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            // Each click creates and shows a new dialog, then fills its title,
                            // name and icon from the clicked test; the icon stays empty if that
                            // thumbnail has not arrived yet.
                            dialog = new CustomLayoutDialog(MiniDalterelActivity.this);
                            Log.d(getClass().getName(), "onItemClick position=" + position);
                            dialog.show();

                            selectedTest = tests.get(position);

                            dialog.titleView.setText(selectedTest.title);
                            dialog.nameView.setText(selectedTest.name);
                            dialog.iconView.setImageBitmap(selectedTest.thumbnail);

                            dialogText = dialog.descView;
                            dialogButton = dialog.startButton;

                            if(AdUtils.isNetworkConnected(MiniDalterelActivity.this)) {
                                // dialogText and dialogButton are set before the task starts,
                                // presumably so MiniDalterelDataCallback can write to them through
                                // this activity.
                                AsyncTask task;
                                task = new JsonFetchTask(new MiniDalterelDataCallback(MiniDalterelActivity.this));

                                contentTasks.add((JsonFetchTask) task);

                                // The contents URL is contentsDataUrl followed by the test id, so
                                // id 42 requests contentsDataUrl + "42".
                                task.execute(contentsDataUrl + selectedTest.testId);

                            }else{
                                // Offline, the dialog stays open showing explanatory text and a
                                // changed button label instead of loading.
                                dialogText.setText("インターネット接続がありません。");
                                dialogButton.setText("閉鎖中");
                            }
                        }
                    });


                    // 広告画像を取得する非同期タスク
                    if(AdUtils.isNetworkConnected(MiniDalterelActivity.this) && !tests.isEmpty()) {
                        ImageDownloadTask2 task;

                        // The ad ids live on the first item, so ads are loaded only when the
                        // contents array produced at least one item.
                        for (int i = 0; i < tests.get(0).adIds.size(); i++) {
                            task = new ImageDownloadTask2(adCallback, i);
                            adTasks.add(task);
                            // Uses the same image base URL as imgDataUrl, plus the file name at
                            // the same index as the ad id.
                            task.execute(getString(R.string.mt_img_data_url) + fileNames.get(i));
                        }
                    }


                } catch (JSONException ex) {
                    ex.printStackTrace();
                    AdUtils.showToast(MiniDalterelActivity.this, "データを取得できませんでした。");
                    sortText.setText("データを取得できませんでした。");
                }

            }

            @Override
            public void onProgress(int current) {

            }

            @Override
            public void cancel() {

            }
        });

        // allow actions only when network is available
        if(AdUtils.isNetworkConnected(this)){

            // The whole screen's loading starts from this one call; every other task is launched
            // from its result callback.
            listLoadTask.execute(listDataUrl);

        } else {
            // Without a connection nothing is fetched, so the list stays empty and the other tasks
            // are never created.
            AdUtils.showToast(this, "インターネット接続がありません。");

            sortText.setText("インターネット接続がありません。");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_mini_dalterel, menu);
        return true;
    }

    /**
     * Cancels the list task and every icon, ad and content task recorded, whether or not it has
     * finished; cancel(true) also allows a running task's thread to be interrupted.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if(listLoadTask != null) {
            listLoadTask.cancel(true);
        }

        for(int i = 0, len = iconTasks.size(); i < len; i++){
            iconTasks.get(i).cancel(true);
        }
        for(int i = 0, len = adTasks.size(); i < len; i++){
            adTasks.get(i).cancel(true);
        }
        for(int i = 0, len = contentTasks.size(); i < len; i++){
            contentTasks.get(i).cancel(true);
        }
    }

    /**
     * The settings item is consumed with no action; every other item goes to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
