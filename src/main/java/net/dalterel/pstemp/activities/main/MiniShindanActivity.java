/*
 * Shows a server-provided list of mini diagnoses and, when one is tapped, downloads its content
 * and opens a start dialog. onCreate builds the list request with the appname parameter and runs
 * it only when the network is available. listListener parses the JSON array into MiniShindanItem
 * objects, fills the adapter, wires itemClickListener and shows an intro dialog with the item
 * count. itemClickListener stores selectedItem and starts contentTask, and contentListener stores
 * the raw response in contents before showing the start dialog. Both callbacks share
 * progressDialog, each creating it in onPreExecute and dismissing it in onPostExecute.
 */
package net.dalterel.pstemp.activities.main;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.ArrayList;
import java.util.HashMap;

import net.dalterel.labeledview.LabeledTextViewButton;
import net.dalterel.pstemp.activities.base.BaseHeaderActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseDialogFragment;
import unnamed.DialogCollection;
import unnamed.DialogHelper;
import unnamed.DialogUnitFragment;
import unnamed.HttpTask;
import unnamed.ImageBannerView;
import unnamed.IntroDialogListener;
import unnamed.MiniShindanAdapter;
import unnamed.MiniShindanDialogListener;
import unnamed.MotifDialogFragment;

/**
 * ミニ診断画面
 */
public class MiniShindanActivity extends BaseHeaderActivity
{
    /** 広告マネージャ */
    public ImageBannerView adManager;

    /**
     * listTask is built once in onCreate; contentTask is replaced on every item tap, so its cancel
     * callback always targets the latest request.
     */
    public HttpTask listTask;
    public HttpTask contentTask;

    public ProgressDialog progressDialog;

    /**
     * Both formats take a base URL and then an id; the list request passes 0 as its id, and the
     * content request passes the tapped item's id.
     */
    public String listUrlFormat = "%s/app-mini-shindan/list/%s";
    public String contentUrlFormat = "%s/app-mini-shindan/contents/%s";

    /**
     * Query parameters shared by both requests; onCreate adds appname before either task calls
     * buildQuery.
     */
    public HashMap<String ,String> params = new HashMap<>();

    /**
     * Number of entries in the parsed list response, shown in the intro dialog message; it stays 0
     * when the response was null.
     */
    public int count = 0;

    public ListView listView;
    public MiniShindanAdapter adapter;

    /**
     * Filled by listListener and handed to the adapter by reference; it is never cleared here, so
     * a second parse would append to the existing entries.
     */
    public ArrayList<MiniShindanItem> items = new  ArrayList<MiniShindanItem>();
    /**
     * Set by itemClickListener before contentTask runs, and read by contentListener for the dialog
     * title.
     */
    public MiniShindanItem selectedItem;

    /**
     * Holds the content response body, or an empty string when the task returned null.
     */
    public String contents;

    public HttpTask.StringCallback listListener = new HttpTask.StringCallback() {

        @Override
        public void doInBackground()
        {
        }

        @Override
        public void onPreExecute()
        {
            // プログレスダイアログ
            progressDialog = new ProgressDialog(MiniShindanActivity.this);
            progressDialog.setMessage("記事を取得中");
            progressDialog.setCancelable(true);
            // Cancelling while the list loads cancels listTask and closes the screen, since the
            // list is the screen's only content.
            progressDialog.setOnCancelListener(
                    new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            listTask.cancel(true);
                            MiniShindanActivity.this.finish();
                        }
                    });

            progressDialog.show();
        }

        @Override
        public void onPostExecute(String result)
        {
            // Marks a JSON parse error; a null result skips parsing and leaves this false, so the
            // list stays empty while the intro dialog is still built.
            boolean isFail = false;

            if(result != null){
                // A missing or mistyped key makes getInt or getString throw JSONException, which
                // ends the loop; entries added before that point remain in items.
                try{
                        //JSONArrayを作成する
                        JSONArray array = new JSONArray(result);

                        count = array.length();

                        //取得したJSONデータを全てListViewの項目にする
                        for (int i = 0; i < count; i++) {
                            //記事データのJSONObjectを取得する
                            JSONObject obj = array.getJSONObject(i);
                            //ListViewに表示する項目をArrayListに追加する
                            // array.getJSONObject(i) で取得したJSONObjectから、文字列を取得する
                            items.add(
                                    new MiniShindanItem(
                                            obj.getInt("id"),
                                            obj.getString("title"),
                                            obj.getString("description"),
                                            obj.getString("result_title"),
                                            obj.getString("category"),
                                            obj.getInt("type"),
                                            obj.getInt("tag"),
                                            obj.getString("created_at")
                                    )
                            );
                        }

                        //ArrayListをListViewに表示する
                        adapter.items = items;
                        // The adapter and click listener are attached only after a successful
                        // parse, so nothing can be tapped before the list is filled.
                        listView.setAdapter(adapter);
                        listView.setOnItemClickListener(itemClickListener);

                } catch (JSONException e){
                    isFail = true;
                }
            }

            // progressDialog is shared with contentListener; the null and isShowing checks skip a
            // dialog that was never created or was already cancelled.
            if(progressDialog != null && progressDialog.isShowing()){
                progressDialog.dismiss();
            }

            // finish() only requests closing, so execution continues into the intro dialog code
            // below.
            if(isFail){
                finish();
            }


            // 案内ダイアログを表示
            DialogCollection dialogCollection = getDialogCollection();
            // When getDialogCollection returns null, no intro dialog is shown.
            if(dialogCollection != null){

                String dialogTag = "intoroDialog";

                // ダイアログフラグメントの生成
                MotifDialogFragment dialog = new MotifDialogFragment();
                // テーマカラーを設定
                BaseDialogFragment.setThemeColor(dialog, onSetThemeColor());
                // ヘッダータイトルを設定
                DialogUnitFragment.setHeaderTitle(dialog, "お届け診断");
                // ボタンの設定
                DialogUnitFragment.setButtonTexts(dialog, new String[]{getString(R.string._common_btn_ok)});
                // メッセージテキストの設定
                DialogUnitFragment.setMessageText(dialog, String.format("診断は定期的に追加されます。（診断数%s件）", String.valueOf(count)));

                // ダイアログタグとダイアログを登録
                dialogCollection.dialogs.put(dialogTag, dialog);
                // ダイアログリスナーをセットアップして登録
                IntroDialogListener listener = new IntroDialogListener(MiniShindanActivity.this);
                // The listener is stored under the same tag as the dialog, so both can be looked
                // up by the tag passed to show().
                dialogCollection.viewCreateListeners.put(dialogTag, listener);

                // ダイアログ表示
                dialog.show(getSupportFragmentManager(), dialogTag);
            }
        }
    };

    public HttpTask.StringCallback contentListener = new HttpTask.StringCallback() {

        @Override
        public void doInBackground()
        {
        }

        @Override
        public void onPreExecute()
        {
            // プログレスダイアログを表示
            progressDialog = new ProgressDialog(MiniShindanActivity.this);
            progressDialog.setMessage("コンテンツ取得中");
            progressDialog.setCancelable(true);
            progressDialog.setOnCancelListener(
                    new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // Cancelling here only cancels contentTask; the list screen stays
                            // open.
                            contentTask.cancel(true);
                        }
                    });

            progressDialog.show();
        }

        @Override
        public void onPostExecute(String result)
        {
            // contents is reset first so that a null result does not leave the previous item's
            // content in place.
            contents = "";
            if(result != null){
                contents = result;
            }

            if( progressDialog != null && progressDialog.isShowing()){
                progressDialog.dismiss();
            }

            // The start dialog is shown even when the request returned null; its title comes from
            // selectedItem and its banner value is looked up by key.
            new DialogHelper(MiniShindanActivity.this, onSetThemeColor()).showDialogForType( new MiniShindanDialogListener(MiniShindanActivity.this), selectedItem.title, getBannerAdValue("banner_home_300_200_start_dialog") );
        }
    };

    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener(){

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The cast requires the adapter to return MiniShindanItem objects for each position.
            selectedItem = (MiniShindanItem) ((ListView) parent).getItemAtPosition(position);

            // A fresh request is built for the tapped item's id, using the shared params.
            contentTask = new HttpTask(String.format(contentUrlFormat, "https://contents.example" , String.valueOf(selectedItem.id)), 1);
            contentTask.stringCallback = contentListener;
            contentTask.buildQuery(params);

            // Without a network nothing runs, so there is no progress dialog, contents is not
            // updated and no start dialog appears.
            if( HttpTask.isNetworkAvailable(MiniShindanActivity.this) ){
                contentTask.execute();
            }

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below can find the ad area and the
        // list.
        setContentView ( R.layout.activity_list_view );

        // 広告枠
        ViewGroup adFrameWrapScroll = findViewById ( R.id.scrollAdArea );
        adManager = new ImageBannerView(this, adFrameWrapScroll);
        adManager.fetchIds();

        initializeHeader();

        this.listView = findViewById( R.id.lvArticle );
        listView.setSelector(createThemeColorDefaultButtonDrawable());

        adapter = new MiniShindanAdapter(this);
        // The adapter must exist before listTask runs, because listListener assigns items to it;
        // onSetThemeColor supplies its initial color.
        adapter.themeColor = onSetThemeColor();

        // appname must be in params before buildQuery is called, and the same map is reused for
        // the content requests.
        params.put("appname", getString(R.string.package_app_name));

        listTask = new HttpTask(String.format(listUrlFormat, "https://contents.example", String.valueOf(0)), 1);
        listTask.stringCallback = listListener;
        listTask.buildQuery(params);

        // Without a network the list is never requested, so no list, progress dialog or intro
        // dialog appears.
        if( HttpTask.isNetworkAvailable(this) ){
            listTask.execute();
        }
    }

    @Nullable
    @Override
    public View onCreateHeader()
    {
        LabeledTextViewButton headerButton = findViewById(R.id.labeledButtonHeaderHome);

        // Pads the list wrapper by the header height so the scroll area starts below the header.
        addHeaderHeightScrollAreaPadding(findViewById(R.id.llHeader), findViewById(R.id.listViewWrap));
        headerButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                MiniShindanActivity.this.finish();
            }
        });

        return findViewById(R.id.llHeader);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reapplies the theme color every time the screen resumes.
        updateThemeColor(onSetThemeColor());
    }

    @Override
    public void updateThemeColor(int themeColor) {
        super.updateThemeColor(themeColor);

        // Uses adapter and listView, which are created in onCreate, so this must not run before
        // onCreate has set them.
        adapter.themeColor = themeColor;
        adapter.notifyDataSetChanged();

        listView.setSelector(createThemeColorDefaultButtonDrawable());
    }

    /**
     * Keeps only the fields used by the list and dialogs; description and createdAt are accepted
     * by the constructor but not stored.
     */
    public class MiniShindanItem {
        // リストのデータ
        public int id;
        public String title;
        public String resultTitle;
        public String category;
        public int type;
        public int tag;

        public MiniShindanItem(int id, String title, String description, String resultTitle, String category, int type, int tag, String createdAt){
            this.id = id;
            this.title = title;
            this.resultTitle = resultTitle;
            this.category = category;
            this.type = type;
            this.tag = tag;
        }
    }
}
