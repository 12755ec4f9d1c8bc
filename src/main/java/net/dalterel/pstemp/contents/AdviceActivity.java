/*
 * Shows a list of love-advice articles. The list is fetched from the server in one HTTP request
 * when the activity is created. In onCreate, the dialog controller, banner, rewarded-video
 * wrapper, preferences and adapter are all set up before the request starts, because the request
 * callbacks use them. The response is turned into Article objects and shown through
 * ArticleAdapter. An article is marked opened if its id is in the rewarded list stored in
 * preferences. Tapping a free or opened article opens ArticleActivity. Tapping a locked one offers
 * a rewarded video, and when that video closes the article's id is saved and the row is unlocked.
 */
package net.dalterel.pstemp.contents;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.ArrayList;
import java.util.HashMap;

import net.dalterel.labeledview.LabeledTextViewButton;
import net.dalterel.pstemp.activities.base.BaseHeaderActivity;
import net.dalterel.pstemp.contents.views.ArticleDialogController;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdUtils;
import unnamed.BaseDialogFragment;
import unnamed.DialogShower;
import unnamed.HttpTask;
import unnamed.ImageBannerView;
import unnamed.PrefsStore;
import unnamed.VideoAdsWrapper;

public class AdviceActivity extends BaseHeaderActivity{
    /** 恋愛アドバイス */

    public class Article{
        /**
         * The id comes from the server's "id" field. Rewarded-list lookups and findArticleById
         * match on this value.
         */
        private int id;
        private String title;
        private String contents;
        private String time;
        /**
         * This holds the server's "locked" value. It is compared with ARTICLE_FREE and
         * ARTICLE_LOCKED.
         */
        private int locked;
        /**
         * This is true once the article's id is in the rewarded list. It overrides the lock both
         * when a row is tapped and when the adapter draws the lock icon.
         */
        private boolean isOpend;

        /**
         * The argument order is id, title, contents, locked, time, open, so time comes after
         * locked here, unlike the field order.
         */
        public Article(int i, String title, String con, int locked, String time, boolean open){
            this.id = i;
            this.title = title;
            contents = con;
            this.locked = locked;
            this.time = time;
            isOpend = open;
        }

        public String getContents() {
            return contents;
        }

        public int getId() {
            return id;
        }

        public int getLocked() {
            return locked;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public boolean isOpend() { return isOpend; }

        public void setContents(String contents) {
            this.contents = contents;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLocked(int locked) {
            this.locked = locked;
        }

        public void setOpend(boolean opend) { isOpend = opend; }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    // Cord - Non-Locked
    public static final int ARTICLE_FREE=0;
    // Cord - Locked
    public static final int ARTICLE_LOCKED=1;

    // Constants
    private final String URL_DOMAIN = "https://app.example";

    /**
     * The adapter is created in onCreate but attached to the ListView only after a successful
     * parse in onPostExecute.
     */
    public ArticleAdapter adapter;

    //http
    private HttpTask articleTask;

    /**
     * This dialog is created when the request starts. Cancelling it stops the task and closes the
     * activity.
     */
    private ProgressDialog progressDialog;
    //progress
    private int articleCount;
    /**
     * The adapter is given this same list object, so items added here or flags changed here show
     * up after notifyDataSetChanged.
     */
    private ArrayList<Article> articleList =  new ArrayList<Article>();
    /**
     * The %s is filled with URL_DOMAIN in callPostArticle.
     */
    private String articleURL = "%s/app-articles/love";

    /**
     * ArticleActivity reads the title and body from these two keys.
     */
    public static final String INTENT_STRING_KEY_TITLE = "Title";
    public static final String INTENT_STRING_KEY_ARTICLE = "Article";

    //layout
    private ListView lvArticle;
    private View.OnClickListener backHomeBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    /** ヘルプDialog表示用Controller*/
    private ArticleDialogController articleDialogController;

    /** Preference用ファイル名*/
    public static final String PREF_NAME="Article";
    /** リスト参照用キー */
    public static final String PREF_KEY_REWARDED_LIST ="RewardedList";

    /**
     * 広告Provider（動画）
     */
    private VideoAdsWrapper articleVideoAdsWrapper;

    private ImageBannerView ownAdsManager;
    /**
     * This holds the ids of articles unlocked by watching a video. It is loaded from preferences
     * when the request starts, added to whenever a video closes, and written back under
     * PREF_KEY_REWARDED_LIST.
     */
    private ArrayList<Integer> rewardedList;
    /**
     * This must be created before callPostArticle runs, because onPreExecute reads the rewarded
     * list from it.
     */
    private PrefsStore pref;

    /**
     * HttpTaskコールバック
     */
    private HttpTask.StringCallback articleTaskInterface = new HttpTask.StringCallback() {
        @Override
        public void onPreExecute() {
            progressDialog = new ProgressDialog(AdviceActivity.this);
            progressDialog.setMessage("記事を取得中");
            progressDialog.setCancelable(true);
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    articleTask.cancel(true);
                    finish();
                }
            });
            progressDialog.show();
            // Reward List
            rewardedList = pref.getIntList(PREF_KEY_REWARDED_LIST);
        }

        @Override
        public void doInBackground() {
        }

        // A null result skips parsing. A JSONException, including one from any missing key in an
        // item, sets err. If an item fails, the items before it stay in articleList but the
        // adapter is never attached. For example, {"id":3,...,"locked":1} with 3 in rewardedList
        // becomes a locked Article that is already opened.
        @Override
        public void onPostExecute(String result) {
            boolean err=false;
            if (result!=null){
                //レスポンスの処理
                try {
                    JSONArray msgArray = new JSONArray(result);
                    articleCount = msgArray.length();
                    //取得した記事でリストを生成する
                    for(int i=0; i<articleCount; i++) {
                        JSONObject msgObject = msgArray.getJSONObject(i);
                        articleList.add(new Article(msgObject.getInt("id"), msgObject.getString("title"), msgObject.getString("article"), msgObject.getInt("locked"), msgObject.getString("created_at"), rewardedList.contains(msgObject.getInt("id"))));
                    }
                    //アダプターに受け渡し
                    adapter.setArticleList(articleList);
                    lvArticle.setAdapter(adapter);
                    lvArticle.setOnItemClickListener(listItemClickListener);

                } catch (JSONException e) {
                    err=true;
                }
            }
            // The progress dialog is dismissed on every path, whether the request succeeded,
            // returned null or failed to parse.
            if ( (progressDialog!=null) && progressDialog.isShowing() ) progressDialog.dismiss();
            if (err){
                finish();
            }
            // The how-to dialog is shown with the current articleCount whether or not parsing
            // succeeded.
            showHowToDialog();
        }
    };

    /**
     * 記事リストタップ
     */
    private AdapterView.OnItemClickListener listItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            ListView listView = (ListView)adapterView;
            Article src = (Article) listView.getItemAtPosition(i);
            // The reward dialog opens only when both conditions hold: the article is
            // ARTICLE_LOCKED and not yet opened. Free articles and opened articles go straight to
            // the viewer.
            if ( src.getLocked()==ARTICLE_LOCKED && src.isOpend==false){
                showRewardDialog(src.getId(), src.getTitle());
            }else {
                // Article Activityを起動
                Intent intent = new Intent(AdviceActivity.this, ArticleActivity.class);
                intent.putExtra(INTENT_STRING_KEY_ARTICLE, src.getContents());
                intent.putExtra(INTENT_STRING_KEY_TITLE, src.getTitle());
                startActivity(intent);
            }
        }
    };

    /**
     * リワード広告クローズリスナ
     */
    private VideoAdsWrapper.ClosedListener articleVideoAdsClosedListener = new VideoAdsWrapper.ClosedListener() {
        // makerCode is handled as an article id here, the same value given to setZoneIndex before
        // the ad is shown. If the id is already in the list, it is added again. contains still
        // finds it either way.
        @Override
        public void onVideoAdsClosed(int makerCode) {

            // ListViewの解除フラグを解除済みに

            rewardedList.add(makerCode);
            // The updated list is saved before the UI is refreshed, so the unlock is remembered
            // even if the activity is recreated.
            pref.putList(PREF_KEY_REWARDED_LIST, rewardedList);
            // This returns null when no loaded article has this id. In that case only the saved
            // list changes.
            Article findAr = findArticleById(makerCode);
            if (findAr!=null){
                findAr.setOpend(true);
            }
            updateList();

            Toast toast = Toast.makeText(AdviceActivity.this, "記事を解除しました", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.BOTTOM, 0, 0);
            toast.show();
            showVideoPointToast();
        }

    };

    /**
     * リワード広告 一定秒スキップ時のリスナ
     */
    private VideoAdsWrapper.SkipListener articleVideoAdsSkippedListener = new VideoAdsWrapper.SkipListener() {
        @Override
        public void onSkipped(int makerCode) {
            // This only shows a message. The list is not changed, so the article stays locked.
            showColorToastAtCenter("視聴をキャンセルしました", Toast.LENGTH_LONG);
        }
    };

    /**
     * IDで記事を検索する
     * @param id 記事ID
     */
    private Article findArticleById(int id){
        // This is a linear scan of articleList that returns the first article with a matching id,
        // or null if none matches.
        Article result=null;
        for (Article article: articleList) {
            if (article.getId()==id){
                result=article;
                break;
            }
        }
        return result;
    }

    /**
     * The muted flag is read from a resource boolean. The "main" and "sub" ad spots are read from
     * the "video_article" map, and both providers are prepared. This must run before
     * showRewardDialog uses articleVideoAdsWrapper.
     */
    private void initVideoRewardAds() {
        VideoAdsWrapper.muted = getResources().getBoolean( R.bool.video_ads_test_mode );

        HashMap<String, String> spotMap = getVideoAdMap("video_article");

        articleVideoAdsWrapper = new VideoAdsWrapper( this );
        articleVideoAdsWrapper.configure(spotMap.get("main"), spotMap.get("sub"), VideoAdsWrapper.VideoAdType.BONUS);
        articleVideoAdsWrapper.mainProvider.prepare(this);
        articleVideoAdsWrapper.subProvider.prepare(this);

        articleVideoAdsWrapper.setClosedListener(articleVideoAdsClosedListener);
        articleVideoAdsWrapper.setSkipListener(articleVideoAdsSkippedListener);
    }

    private boolean callPostArticle(HashMap<String, String> params){
        HttpTask.StringCallback tastInterface = articleTaskInterface;

        // The URL is built by putting URL_DOMAIN into articleURL. The callback is attached before
        // execute so that the onPreExecute setup runs.
        articleTask = new HttpTask(String.format(articleURL, URL_DOMAIN), 1);
        articleTask.stringCallback = tastInterface;
        articleTask.buildQuery(params);
        // When no network is available, the task is never executed and false is returned. In that
        // case no progress dialog or list appears.
        if (HttpTask.isNetworkAvailable(this)){
            articleTask.execute();
            return true;
        } else {
            return false;
        }
    }

    /**
     * This passes the same list object again and notifies the adapter, so the lock icons are
     * redrawn after an unlock.
     */
    private void updateList() {
        adapter.setArticleList(articleList);
        adapter.notifyDataSetChanged();
    }

    /**
     * 記事解除ダイアログ表示
     */
    private void showRewardDialog(final int articleId, String title) {
        articleDialogController.showUnlockDialog(new DialogShower.DoubleClickListener() {
            @Override
            public void onClickLeft(BaseDialogFragment baseDialogFragment, View view) {
                baseDialogFragment.dismiss();
            }

            @Override
            public void onClickRight(BaseDialogFragment baseDialogFragment, View view) {
                baseDialogFragment.dismiss();

                // リワード広告を再生
                articleVideoAdsWrapper.setZoneIndex(articleId);
                // If showAd returns false, only a connectivity hint is shown and the article stays
                // locked.
                if (!articleVideoAdsWrapper.showAd()) {
                    Toast.makeText(AdviceActivity.this, "再生失敗（インターネットの接続状況をご確認ください）", Toast.LENGTH_LONG).show();
                }
            }
        }, title);
    }

    private void showHowToDialog() {
        articleDialogController.showLauncherDialog(new DialogShower.SingleClickListener() {
            @Override
            public void onClick(BaseDialogFragment baseDialogFragment, View view) {
                baseDialogFragment.dismiss();
            }
        }, articleCount);
    }

    public AdviceActivity(){
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advice);

        // initialize HeaderBar
        initializeHeader();

        // ダイアログ用Controller
        articleDialogController = new ArticleDialogController(AdviceActivity.this, onSetThemeColor());

        // 広告画像等のロード処理
        ownAdsManager = new ImageBannerView( this, (ViewGroup)findViewById(R.id.scrollAdArea) );
        ownAdsManager.fetchIds();

        // 広告プロバイダにイベントを登録
        initVideoRewardAds();
        // Preferences are created here, before the request below, because the request's
        // onPreExecute reads rewardedList from them.
        pref = new PrefsStore(this, PREF_NAME);

        // リストビュー生成
        lvArticle = (ListView) findViewById(R.id.lvArticle);
        // The pressed-state selector uses the theme colour with alpha 0x19, and it is transparent
        // otherwise.
        lvArticle.setSelector(AdUtils.createPressedStateDrawable(Color.TRANSPARENT, AdUtils.withAlpha(onSetThemeColor(), 0x19)));
        adapter = new ArticleAdapter(this);
        adapter.setThemeColor(onSetThemeColor());

        // 取得
        HashMap<String, String> params = new HashMap<>();
        params.put("appname", getString(R.string.package_app_name));
        // This request is the only place the article list is loaded.
        callPostArticle(params);
    }

    @Nullable
    @Override
    public View onCreateHeader(){
        // The header's back button just finishes this activity.
        LabeledTextViewButton backBtn = (LabeledTextViewButton)findViewById(R.id.labeledButtonHeaderHome);
        backBtn.setOnClickListener(backHomeBtnClickListener);
        return findViewById(R.id.llHeader);
    }
}
