/*
 * Runs a screen that lists questionnaires from a remote service. The user can vote on answers,
 * delete their own questionnaires and write new ones with sheets earned from a reward video. All
 * list loads go through callPostList, which picks the request by the selected tab and uses the
 * size of the shared voteList as the paging offset, so the list is cleared before any fresh load.
 * List callbacks parse JSON into Vote items appended to voteList. Preferences hold sheet counts,
 * own ids, cast answers and the last name, and drive which nav buttons and tabs are enabled;
 * writing chains dialogs: sheet type, name, contents, preview, insert.
 */
package net.dalterel.pstemp.contents;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import net.dalterel.dialogunit.DialogButton;
import net.dalterel.labeledview.LabeledTextViewButton;
import net.dalterel.pstemp.activities.base.BaseHeaderActivity;
import net.dalterel.pstemp.contents.views.SurveyDialogController;
import net.dalterel.widgetbuttonunit.ButtonUnitTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdListenerHost;
import unnamed.AdManager2;
import unnamed.AdSlotType;
import unnamed.AdUtils;
import unnamed.BaseDialogFragment;
import unnamed.DialogShower;
import unnamed.DialogViews;
import unnamed.Mode;
import unnamed.FormField;
import unnamed.AdapterFactory;
import unnamed.HttpTask;
import unnamed.ImobileSpotListener;
import unnamed.MultiLineTextField;
import unnamed.PrefsStore;
import unnamed.RadioGroup;
import unnamed.ViewIds4;
import unnamed.TabButtonSelector;
import unnamed.Util;
import unnamed.VideoAdsWrapper;

/**
 * Screen state lives in instance fields that the dialogs, click listeners and request callbacks
 * all read and reassign; for example progressDialog is replaced by whichever request starts last,
 * and voteList is replaced on every tab change, delete and successful post.
 */
public class VoteActivity extends BaseHeaderActivity {

    //common
    private ListView lvVote;
    /**
     * Created once in onCreate and attached to the list view by the first parsed list response (or
     * whenever the list view has no adapter yet); later loads reuse it through updateList.
     */
    private VoteAdapter adapter;
    private SurveyDialogController surveyDialogController;
    private PrefsStore pref;
    /**
     * Name of the preferences store behind every key below; sheet counts are read straight from
     * its SharedPreferences with a default of 0.
     */
    public static final String PREF_NAME = "Vote";
    public static final String PREF_KEY_MY_NEW_VOTE_COUNT = "MyNewVoteCount";
    public static final String PREF_KEY_MY_NEW_RAPID_VOTE_COUNT = "MyNewRapidVoteCount";
    public static final String PREF_KEY_MY_NAME = "MyName";
    /**
     * Ordered list of ids of questionnaires posted from this device; new ids are appended, the
     * first entry is sent as firstVoteId and used by the MINE tab request, and a successful delete
     * removes the matching entry.
     */
    public static final String PREF_KEY_MY_VOTE_ID_LIST = "MyVoteIdList";
    /**
     * Maps questionnaire id to the answer number cast on it, stored as JSON; list parsing uses it
     * to mark items as voted.
     */
    public static final String PREF_KEY_CAST_ID_MAP = "CastIdMap";
    /**
     * Sheet and questionnaire types as sent in voteType and read from vote_type; getSheetColor
     * treats any value other than VOTE_TYPE_NORMAL like RAPID, while Vote falls back to normal
     * styling for unknown values.
     */
    public static final int VOTE_TYPE_NORMAL = 0;
    public static final int VOTE_TYPE_RAPID = 1;
    /**
     * Total questionnaire count from allCount in the last list response, shown by the launcher
     * dialog.
     */
    private int voteCount = 0;
    /**
     * Remaining count from restCount; 0 means the adapter gets no load-more listener.
     */
    private int restVoteCount = 0;
    private static final String VOTE_CATEGORY = "love";
    private static final String RANK_CATEGORY_NEW = "new";//新作
    private ProgressDialog progressDialog;
    /**
     * Accumulated items of the current tab and the paging offset for the next request: each list
     * URL embeds voteList.size(), so after 20 items the next page starts at 20. It is replaced by
     * a new empty list before a tab change, after a delete and after a post so the next load
     * starts at 0.
     */
    private ArrayList<Vote> voteList = new ArrayList<>();
    private DialogShower dHowTo;

    //アンケート作成フォーム
    private View contentsFormLayout;
    private MultiLineTextField etUnitQues;
    /**
     * Answer fields of the form being written, in display order; createAnswerFormView appends, the
     * decrease button removes the last one, and initForms resets it for a new sheet.
     */
    private ArrayList<MultiLineTextField> etUnitAnsArr = new ArrayList<>();
    /**
     * Name entered in the name dialog; sent with the new questionnaire and saved under
     * PREF_KEY_MY_NAME only after the post succeeds.
     */
    private String myName = "";
    /**
     * Type of the sheet chosen in the select dialog; it decides form colours, preview styling, the
     * voteType sent and which sheet count is consumed on success.
     */
    private int currentWritingVoteType = 0;

    //動画広告
    private VideoAdsWrapper voteViedoAdsWrapper;

    //パラメータ
    private int nameMin = 0;
    private int nameMax = 0;
    private int questionMin = 0;
    private int questionMax = 0;
    private int answerMin = 0;
    private int answerMax = 0;

    //カテゴリタブ
    private TabButtonSelector categoryTabUnit;
    /**
     * Index of the selected category tab; it must be set before callPostList runs, because that
     * method switches on it.
     */
    private int currentCategoryTabNo = 0;
    /**
     * Tab positions matching the order of the labels given to TabButtonSelector in onCreate.
     */
    private final int TAB_NO_CATEGORY_NEW = 0;
    private final int TAB_NO_CATEGORY_RAPID = 1;
    private final int TAB_NO_CATEGORY_RANK = 2;
    private final int TAB_NO_CATEGORY_MINE = 3;

    //POST
    private final String URL_DOMAIN = "https://vote-service.example";
    /**
     * Templates for String.format: the first placeholder is always URL_DOMAIN; list templates take
     * the paging offset next, then the rank category or questionnaire id where present; the
     * information page takes the theme colour index and the version code.
     */
    private String informationPageURL = "%s/app-vote/information/%s/%s";
    private String listURL = "%s/app-vote/list/%s/category/love";
    private String rapidListURL = "%s/app-vote/list/%s/category/love/vote_type/rapid";
    private String listByRankURL = "%s/app-vote/list/%s/category/love/rank/%s";
    private String voteByIdURL = "%s/app-vote/list/%s/category/love/id/%s";
    private String newVoteURL = "%s/app-vote/insert";
    private String castURL = "%s/app-vote/cast";
    private String deleteURL = "%s/app-vote/delete";
    /**
     * Last task started for each request kind; voteTask is also cancelled from the list progress
     * dialog and castTask from onDestroy.
     */
    private HttpTask voteTask;
    private HttpTask newVoteTask;
    private HttpTask castTask;
    private HttpTask deleteTask;

    /**
     * Reference time for the rank list, taken from firstRequestTimeSec when a list response has it
     * and sent as first_list_request_time_sec; it is 0 until a response provides it.
     */
    private long firstListRequestTimeSec = 0;
    private final String POST_PRAM_FIRST_LIST_TIME = "first_list_request_time_sec";

    //ボタン
    private View navHelp;
    private View navInfo;
    private ViewGroup navGetNew;
    private ViewGroup navCreateNew;
    private View navItemChange;

    /**
     * Builds the screen in a fixed order: preferences first because tab and nav states read them,
     * then the dialog controller and ads, then the adapter, and only then the first list load,
     * whose callback needs both adapter and list view. The tab index is still 0 here, so
     * callPostList(true) loads the NEW tab.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_vote);

        pref = new PrefsStore(this, PREF_NAME);

        initializeHeader();

        // Four tabs whose positions match the TAB_NO_CATEGORY constants; the second colour is the
        // theme colour at alpha 25.
        categoryTabUnit = new TabButtonSelector(this, findViewById(R.id.headerTab), new String[]{"新着", "急募", "人気", "自作"});
        categoryTabUnit.setColors(onSetThemeColor(), AdUtils.withAlpha(onSetThemeColor(), 25));
        categoryTabUnit.listener = new RadioGroup.OnSelectListener() {
            @Override
            public boolean onClick(int selectNo) {
                // Stored before reloading because callPostList picks its request from
                // currentCategoryTabNo; the result is handed back to the tab selector, and a false
                // result also shows a toast.
                currentCategoryTabNo = selectNo;
                boolean flag = onCategoryTabClicked();
                if (!flag) {
                    Toast.makeText(VoteActivity.this, "読み込みに失敗しました", Toast.LENGTH_LONG).show();
                }
                return flag;
            }
        };

        //navigation
        navCreateNew = (ViewGroup) findViewById(R.id.navCreateNew);
        navGetNew = (ViewGroup) findViewById(R.id.navGetNew);
        navItemChange = findViewById(R.id.navExchange);
        navHelp = findViewById(R.id.navHelp);
        navInfo = findViewById(R.id.navInfo);

        //listener
        navHelp.setOnClickListener(helpBtnClickListener);
        navInfo.setOnClickListener(infoBtnClickListener);
        navGetNew.setOnClickListener(newVoteBtnClickListener);
        navItemChange.setOnClickListener(itemChangeBtnClickListener);

        surveyDialogController = new SurveyDialogController(this, onSetThemeColor());

        initVideoRewardAds();

        AdManager2 adg = getADGManager();
        //for imobile ad
        final String slotId = getImobileBigBannerId();
        // The inline ad spot must be registered before its listener can be looked up in spots;
        // when the lookup finds nothing an error is logged, but start is still called.
        AdSlotType.sdk.register(this, getString(R.string.imobile_pid), getString(R.string.ads_imobile_media_id), slotId, Mode.INLINE);
        ImobileSpotListener imobileSpotListener = new ImobileSpotListener();
        AdListenerHost baseHostListener = AdSlotType.sdk.spots.get(slotId);
        if (baseHostListener != null) {
            baseHostListener.listener = imobileSpotListener;
        } else {
            AdUtils.logError("ImobileSdkAd start error.", "Spot is not registered.");
        }
        AdSlotType.sdk.start(slotId);

        adg.createRectBanner(getString(R.string.adg_dialog_banner_300_250_1));

        // The adapter is only created here; the first list response attaches it to the list view.
        lvVote = (ListView) findViewById(R.id.lv);
        adapter = new VoteAdapter(this);

        //データの取り出し
        boolean sendFlag = callPostList(true);
        if (!sendFlag) {
            Toast.makeText(this, getString(R.string._common_text_no_internet_connect), Toast.LENGTH_SHORT).show();
        }

        // Recolours the nav buttons with the theme and then sets the create button's enabled state
        // from the sheet counts.
        updateThemeColor(onSetThemeColor());

    }

    /**
     * Wires the header's home button to close the screen and returns the header container for the
     * base class.
     */
    @Nullable
    @Override
    public View onCreateHeader() {
        LabeledTextViewButton labeledTextViewButton = ((LabeledTextViewButton) findViewById(R.id.labeledButtonHeaderHome));
        labeledTextViewButton.setOnClickListener(backHomeBtnClickListener);
        return findViewById(R.id.llHeader);
    }

    /**
     * Cancels a pending cast request when the screen is destroyed; the other request tasks are not
     * touched here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (castTask != null) {
            castTask.cancel(true);
            castTask = null;
        }
    }

    /**
     * Refreshes the create button and the MINE tab each time the screen returns, since sheet
     * counts and stored ids can change while it is away.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateNavCreateState();
        updateTabMineState();
    }

    /**
     * "category"のタブがクリックされたとき呼ばれる。
     *
     * @return 投票リスト更新成功すればtrue
     */
    private boolean onCategoryTabClicked() {

        // A fresh list makes the next request use offset 0 for the newly selected tab instead of
        // continuing the previous tab's paging.
        voteList = new ArrayList<>();

        //タブのカテゴリーごとに投票リストを読み込む
        boolean flag = callPostList(false);
        return flag;
    }

    /**
     * アンケートシートの送信
     */
    private boolean sendNewSheet() {

        // firstVoteId is the earliest stored id of the user's own questionnaires, or the text 0
        // when none is stored yet.
        String firstVoteId;
        ArrayList<String> myVoteIdList = pref.getStringList(PREF_KEY_MY_VOTE_ID_LIST);
        if (myVoteIdList.size() == 0) {
            firstVoteId = "0";
        } else {
            firstVoteId = myVoteIdList.get(0);
        }

        // Answers are keyed ans0, ans1 and so on in field order; the LinkedHashMap keeps that
        // order in the JSON, e.g. two answers A and B give ans0=A, ans1=B. The string
        // concatenation below turns a null field value into the text null.
        int numberOfForms = etUnitAnsArr.size();//回答数
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        for (int i = 0; numberOfForms > i; i++) {
            String value = "" + etUnitAnsArr.get(i).value;
            String key = "ans" + String.valueOf(i);
            map.put(key, value);
        }

        //POST送信をするパラメータをMapで設定
        HashMap<String, String> postParamMap = new HashMap<>();

        // All values are strings because buildQuery takes a String map; voteType is the sheet type
        // as 0 or 1.
        postParamMap.put("appname", getString(R.string.package_app_name));
        postParamMap.put("name", myName);
        postParamMap.put("question", etUnitQues.value);
        postParamMap.put("firstVoteId", firstVoteId);
        postParamMap.put("category", VOTE_CATEGORY);
        postParamMap.put("answers", PrefsStore.mapToJson(map));
        postParamMap.put("voteType", Integer.toString(currentWritingVoteType));

        // Returns false only when there is no network; the server's reply is handled later by
        // newVoteTaskInterface.
        boolean flag = callPostNewVote(postParamMap);

        return flag;
    }

    /**
     * 投票送信
     */
    private boolean sendCast(Vote item, int ansNo) {

        //アンケートのID、回答番号を送信
        boolean sendFlag = callPostCast(item.getId(), ansNo);

        // Returns false without touching local state when the request could not start. Otherwise
        // the cast is recorded locally right away, without waiting for the server's reply, so the
        // item shows as voted at once.
        if (!sendFlag) {
            return false;
        }

        //投票済みのマッピングを更新
        LinkedHashMap<Integer, Integer> oldCastMap = pref.getIntMap(PREF_KEY_CAST_ID_MAP);
        // Voting again on the same questionnaire overwrites the stored answer number for its id.
        oldCastMap.put(item.getId(), ansNo);

        //castのマッピングをjsonにして保存
        String castMapJson = PrefsStore.mapToJson(oldCastMap);
        // mapToJson may return null; in that case the previously saved map stays as it was.
        if (castMapJson != null) {
            Util.putStringPreference(pref.prefs, PREF_KEY_CAST_ID_MAP, castMapJson);
        }

        item.setVoted(Boolean.TRUE);//投票に成功後に設定
        item.setVotedAnsNo(ansNo);
        // Adds one vote locally to the chosen answer, e.g. votes [3, 5] with ansNo 1 become [3,
        // 6]; answers and votes must have the same length for this index to be valid.
        item.getVotes().set(ansNo, (item.getVotes().get(ansNo) + 1));

        updateList();

        return true;
    }

    /******************************************************************************************************************
     * button listener
     ******************************************************************************************************************/

    private View.OnClickListener backHomeBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    /**
     * Starts the reward flow: a confirm dialog, then a video ad whose close listener grants one
     * normal sheet.
     */
    private View.OnClickListener newVoteBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showRewardDialog();
        }
    };

    /**
     * Attached to the create button only by enableWritingBtn, so it is reachable only while at
     * least one sheet is owned.
     */
    private View.OnClickListener writingVoteBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showSurveySheetSelectDialog();//アンケート選択のダイアログを出す
        }
    };

    /**
     * Opens the exchange dialog, where two normal sheets can be traded for one rapid sheet.
     */
    private View.OnClickListener itemChangeBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showSurveySheetChangeDialog();
        }
    };

    private View.OnClickListener helpBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showHelpDialog();
        }
    };

    private View.OnClickListener infoBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showInformationDialog();
        }
    };

    /******************************************************************************************************************
     * task listener
     ******************************************************************************************************************/

    private HttpTask.StringCallback newVoteTaskInterface = new HttpTask.StringCallback() {
        // A non-cancelable progress dialog blocks input until the insert finishes; onPostExecute
        // dismisses it.
        @Override
        public void onPreExecute() {
            progressDialog = new ProgressDialog(VoteActivity.this);
            progressDialog.setMessage(getString(R.string._progress_vote_send));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public void onPostExecute(String postResult) {

            Log.d(getClass().getSimpleName(), "取得結果" + postResult);
            boolean error = false;
            // A null, empty or error reply counts as failure; any other reply is taken as the new
            // questionnaire's id.
            if (postResult == null || "".equals(postResult) || "error".equals(postResult)) {
                error = true;
            } else {
                //自分が投稿したIdを取得して、リストの末尾に追加する
                String newVoteIdStr = postResult;

                //アンケートIdリストを保存
                ArrayList<String> myVoteIdList = pref.getStringList(PREF_KEY_MY_VOTE_ID_LIST);
                // The new id goes to the end, so the first stored id stays the earliest one, which
                // firstVoteId and the MINE tab use.
                myVoteIdList.add(newVoteIdStr);
                pref.putListAsync(PREF_KEY_MY_VOTE_ID_LIST, myVoteIdList);
                Log.d(getClass().getSimpleName(), "最終保存アンケートId=" + newVoteIdStr);
            }

            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            if (error) {
                Toast.makeText(VoteActivity.this, getString(R.string._toast_error_vote_send), Toast.LENGTH_LONG).show();
                Log.d(getClass().getSimpleName(), "POSTエラー");
            } else {
                // On success one sheet of the written type is consumed, the create button is
                // re-evaluated and the name is remembered for the next sheet.
                updateNewVoteCount(currentWritingVoteType, -1);
                updateNavCreateState();
                pref.prefs.edit()
                        .putString(PREF_KEY_MY_NAME, myName)
                        .apply();
                // Clearing the list before selecting tab 0 makes the reload start at offset 0.
                // onRadioClick fires the tab listener, which rebuilds the list.
                voteList = new ArrayList<>();
                //"新着"アンケートを表示する
                categoryTabUnit.onRadioClick(0);
                Toast.makeText(VoteActivity.this, getString(R.string._toast_vote_sent), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void doInBackground() {
        }
    };

    private HttpTask.StringCallback castTaskInterface = new HttpTask.StringCallback() {
        @Override
        public void onPreExecute() {
        }

        @Override
        public void onPostExecute(String result) {
        }

        @Override
        public void doInBackground() {
        }
    };


    /**
     * Delete callbacks; the reply is expected to echo the deleted id, which is matched against the
     * stored id list.
     */
    private HttpTask.StringCallback deleteTaskInterface = new HttpTask.StringCallback() {
        @Override
        public void onPreExecute() {
            progressDialog = new ProgressDialog(VoteActivity.this);
            progressDialog.setMessage(getString(R.string._progress_vote_delete));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public void onPostExecute(String result) {

            //正常に削除が完了したか


            ArrayList<String> myVoteIdList = pref.getStringList(PREF_KEY_MY_VOTE_ID_LIST);
            boolean error = false;

            // Success needs a non-null, non-error reply that is also one of the stored ids; a
            // reply not found in the list counts as an error and leaves the list unchanged.
            if (result == null || "error".equals(result)) {
                error = true;
            } else {
                //ids内に存在するかチェックして、存在するものなら削除
                int deleteIndex = myVoteIdList.indexOf(result);
                if (deleteIndex >= 0) {
                    myVoteIdList.remove(deleteIndex);
                    pref.putListAsync(PREF_KEY_MY_VOTE_ID_LIST, myVoteIdList);
                    error = false;
                    Toast.makeText(VoteActivity.this, getString(R.string._toast_vote_deleted), Toast.LENGTH_SHORT).show();
                } else {
                    error = true;
                }
            }

            if (error) {
                Toast.makeText(VoteActivity.this, getString(R.string._toast_error_vote_deleted), Toast.LENGTH_SHORT).show();
            }

            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            // The list is cleared whether or not the delete worked, so the reload below starts at
            // offset 0.
            voteList = new ArrayList<>();

            // When the MINE tab is showing and no own ids remain there is nothing to list, so the
            // tab is disabled and NEW is selected, which reloads through the tab listener.
            if (currentCategoryTabNo == TAB_NO_CATEGORY_MINE && myVoteIdList.size() <= 0) {
                categoryTabUnit.disableTab(TAB_NO_CATEGORY_MINE);//"自分の"タブを無効化する
                //"新着"アンケートを表示する
                categoryTabUnit.onRadioClick(0);
            } else {
                //現在のタブの投票一覧を読み込む
                callPostList(false);
            }

        }

        @Override
        public void doInBackground() {
        }
    };


    private AdapterView.OnItemClickListener listItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
        }
    };


    /**
     * Loads the next page of the current tab, with the number of items already in voteList as
     * offset; the adapter only receives this listener while restCount is above 0.
     */
    private VoteAdapter.MoreBtnClickListener moreBtnClickListener = new VoteAdapter.MoreBtnClickListener() {
        @Override
        public void onClick() {
            boolean flag = callPostList(false);
            if (!flag) {
                Toast.makeText(VoteActivity.this, getString(R.string._common_text_no_internet_connect), Toast.LENGTH_SHORT).show();
            }
        }
    };


    /**
     * Does not vote directly; it opens a confirm dialog, and the cast is sent from that dialog's
     * right button.
     */
    private VoteAdapter.AnsSelectBtnClickListener ansSelectBtnClickListener = new VoteAdapter.AnsSelectBtnClickListener() {
        @Override
        public boolean onClick(final Vote item, final int ansNo) {

            //投票選択の確認ダイアログを表示
            showCastDialog(item, ansNo);

            return true;
        }
    };


    /**
     * Same pattern as answer selection: only a confirm dialog is shown here, and the delete
     * request starts from its right button.
     */
    private VoteAdapter.DeleteBtnClickListener deleteBtnClickListener = new VoteAdapter.DeleteBtnClickListener() {
        @Override
        public boolean onClick(final Vote item) {
            //投票削除の確認ダイアログを表示
            showDeleteConfirmDialog(item);
            return true;
        }
    };

    /******************************************************************************************************************
     * video ads listener
     ******************************************************************************************************************/

    private VideoAdsWrapper.ClosedListener voteVideoAdsClosedListener = new VideoAdsWrapper.ClosedListener() {
        @Override
        public void onVideoAdsClosed(int point) {
            //視聴完了でノーマルシートを1枚付与
            updateNewVoteCount(VOTE_TYPE_NORMAL, 1);
            // The acquisition dialog reads the counts after the reward sheet is stored, and offers
            // to go straight to sheet selection.
            showAfterAcquisitionDialog();
            showVideoPointToast();
            updateNavCreateState();
        }
    };

    private VideoAdsWrapper.SkipListener voteVideoAdsSkippedListener = new VideoAdsWrapper.SkipListener() {
        @Override
        public void onSkipped(int point) {
            showColorToastAtCenter("視聴をキャンセルしました", 1);
        }
    };

    private void initVideoRewardAds() {
        // The muted flag is static on VideoAdsWrapper and taken from a boolean resource.
        VideoAdsWrapper.muted = getResources().getBoolean(R.bool.video_ads_test_mode);
        // Main and sub ad unit ids come from the video_vote entry; both providers are prepared
        // here, before any showAd call.
        HashMap<String, String> videoAdMap = getVideoAdMap("video_vote");
        voteViedoAdsWrapper = new VideoAdsWrapper(this);
        voteViedoAdsWrapper.configure(videoAdMap.get("main"), videoAdMap.get("sub"), VideoAdsWrapper.VideoAdType.BONUS);
        voteViedoAdsWrapper.mainProvider.prepare(this);
        voteViedoAdsWrapper.subProvider.prepare(this);
        voteViedoAdsWrapper.setClosedListener(voteVideoAdsClosedListener);
        voteViedoAdsWrapper.setSkipListener(voteVideoAdsSkippedListener);
    }

    private boolean showVideoAd() {
        //ネットが繋がっていなければ再生しない
        if (!HttpTask.isNetworkAvailable(this)) {
            return false;
        }
        // Returns false without network; otherwise it returns whatever the wrapper reports for
        // showing the ad.
        return voteViedoAdsWrapper.showAd();
    }

    /******************************************************************************************************************
     * POST
     ******************************************************************************************************************/

    private boolean callPostList(boolean isFirstRequest) {

        // Dispatches on currentCategoryTabNo; an index outside the four tabs starts nothing and
        // returns false. Only the NEW tab passes isFirstRequest on; the other tabs always use
        // false.
        boolean successFlag = false;

        switch (currentCategoryTabNo) {
            case TAB_NO_CATEGORY_NEW: //"新着"を読み込む
                successFlag = callPostVoteList(isFirstRequest);
                break;
            case TAB_NO_CATEGORY_RAPID: //"急募"を読み込む
                successFlag = callPostRapidVoteList();
                break;
            case TAB_NO_CATEGORY_RANK:
                successFlag = callPostNewRankList();
                break;
            case TAB_NO_CATEGORY_MINE:
                successFlag = callPostVoteListById();
                break;
        }

        return successFlag;
    }

    /**
     * Builds the callback shared by all list requests; isFirstRequest decides whether the adapter
     * is attached and whether the launcher dialog is shown afterwards.
     */
    private HttpTask.StringCallback getVoteTaskInterface(final boolean isFirstRequest) {

        return new HttpTask.StringCallback() {
            @Override
            public void onPreExecute() {
                // Each list load replaces progressDialog with a new, cancelable one.
                progressDialog = new ProgressDialog(VoteActivity.this);
                progressDialog.setMessage(getString(R.string._progress_vote_list));
                progressDialog.setCancelable(true);
                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        // Cancelling the progress dialog cancels the list request and closes the
                        // whole screen.
                        voteTask.cancel(true);
                        finish();
                    }
                });
                progressDialog.show();
            }

            @Override
            public void onPostExecute(String postResult) {

                boolean error = false;
                // A null reply is not treated as an error: the dialog is dismissed and the screen
                // stays open with the old list.
                if (postResult != null) {

                    try {

                        // contents, allCount, restCount and textSizes with all six length keys are
                        // required; any missing key throws JSONException, which closes the screen.
                        JSONObject json = new JSONObject(postResult);
                        Log.d(getClass().getSimpleName(), "resultのパース済み");

                        //投票一覧情報を取得
                        //投票数用のarr
                        JSONArray votesArr = json.getJSONArray("contents");
                        voteCount = json.getInt("allCount");
                        restVoteCount = json.getInt("restCount");

                        //一覧を取得する際の基準の時間をセット
                        if (json.has("firstRequestTimeSec")) {
                            // Only overwritten when the server sends the key, so an earlier value
                            // carries over to later pages.
                            firstListRequestTimeSec = json.getLong("firstRequestTimeSec");
                        }

                        // アンケートのテキストサイズの設定をセット
                        JSONObject textSizeJsObj = json.getJSONObject("textSizes");
                        nameMin = textSizeJsObj.getInt("nameMin");
                        nameMax = textSizeJsObj.getInt("nameMax");
                        questionMin = textSizeJsObj.getInt("questionMin");
                        questionMax = textSizeJsObj.getInt("questionMax");
                        answerMin = textSizeJsObj.getInt("answerMin");
                        answerMax = textSizeJsObj.getInt("answerMax");

                        //自分の投票リストと、アンケートに投票しているかのリストを取得
                        ArrayList<String> myVoteIdList = pref.getStringList(PREF_KEY_MY_VOTE_ID_LIST);
                        // Both stores are read once per response and used to flag each item as the
                        // user's own or as already voted.
                        LinkedHashMap<Integer, Integer> oldCastMap = pref.getIntMap(PREF_KEY_CAST_ID_MAP);

                        int size = votesArr.length();

                        // An empty page only shows a toast; the adapter wiring below still runs.
                        if (size == 0) {
                            //挿入するものがなければエラー表示
                            Toast.makeText(VoteActivity.this, "まだアンケートがありません", Toast.LENGTH_SHORT).show();
                        }

                        // Items are appended to voteList, so pages accumulate in the order the
                        // server returns them.
                        for (int i = 0; i < size; i++) {
                            //回答リストを取得
                            JSONObject voteJsObj = votesArr.getJSONObject(i);
                            JSONArray ansArr = voteJsObj.getJSONArray("answers");
                            int insertAnsSize = ansArr.length();


                            //投票データをセット
                            int id = voteJsObj.getInt("id");
                            String name = voteJsObj.getString("name");
                            int voteType = voteJsObj.getInt("vote_type");
                            String question = voteJsObj.getString("question");
                            //自分の投稿かどうか、投票済みかどうかを設定
                            Boolean isMyVote = myVoteIdList.contains(String.valueOf(id));
                            // Voted state comes only from the local cast map, not from the server.
                            Boolean isVoted = oldCastMap.containsKey(id);
                            // 0 is stored when the item has not been voted on, so votedAnsNo only
                            // means something together with isVoted.
                            int votedAnsNo = isVoted ? oldCastMap.get(id) : 0;//投票済みの場合ＮＯを入れる

                            ArrayList<String> answers = new ArrayList<>();
                            ArrayList<Integer> votes = new ArrayList<>();

                            //取り出した回答を配列にセット
                            for (int j = 0; j < insertAnsSize; j++) {
                                // Each answer object supplies its text and current vote count; the
                                // two lists stay index-aligned, which sendCast relies on when it
                                // increments votes at ansNo.
                                answers.add(ansArr.getJSONObject(j).getString("text"));
                                votes.add(ansArr.getJSONObject(j).getInt("vote"));
                            }

                            String createdAt = voteJsObj.getString("created_at");

                            voteList.add(new Vote(id, voteType, name, question, answers, votes, isMyVote, isVoted, votedAnsNo, createdAt));
                        }

                        //残り件数が0個かどうかで中身を変える
                        if (restVoteCount == 0) {
                            // With no remaining items the adapter gets no load-more listener.
                            adapter.setMoreBtnClickListener(null);
                        } else {
                            adapter.setMoreBtnClickListener(moreBtnClickListener);
                        }

                        // Listeners are set again on every load, before the adapter is attached or
                        // refreshed.
                        adapter.setAnsSelectBtnClickListener(ansSelectBtnClickListener);
                        adapter.setDeletBtnClickListener(deleteBtnClickListener);

                        // The first successful load attaches the adapter to the ListView. Later
                        // loads just refresh it.
                        if (isFirstRequest || lvVote.getAdapter() == null) {
                            //リストのAdapter設定
                            adapter.setVoteList(voteList);
                            lvVote.setAdapter(adapter);
                            lvVote.setOnItemClickListener(listItemClickListener);
                        } else {
                            updateList();
                        }

                    } catch (JSONException e) {
                        Log.e("JSON ERROR", e.getMessage());
                        error = true;
                    }
                }

                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                // A parse failure closes the screen; the launcher dialog and tab update below
                // still run.
                if (error) {
                    finish();
                    Log.d(getClass().getSimpleName(), "POSTエラー");
                }

                // On the first load the launcher dialog shows voteCount, which is still 0 when the
                // reply was null.
                if (isFirstRequest) {
                    showLauncherDialog();
                }

                //自分の投票タブの表示/非表示設定
                updateTabMineState();
            }

            @Override
            public void doInBackground() {
            }
        };
    }

    private boolean callPostNewVote(HashMap<String, String> postParamMap) {

        boolean successFlag;

        HttpTask.StringCallback task = newVoteTaskInterface;
        String url = String.format(newVoteURL, URL_DOMAIN);
        // Builds the insert request; it is executed only when the network check passes, so false
        // means nothing was sent and no progress dialog appears.
        newVoteTask = new HttpTask(url, 1);
        newVoteTask.stringCallback = task;
        newVoteTask.buildQuery(postParamMap);

        //ネットが繋がっていたら開始
        if (HttpTask.isNetworkAvailable(this)) {
            newVoteTask.execute();
            successFlag = true;
        } else {
            successFlag = false;
        }

        return successFlag;
    }

    private boolean callPostCast(int id, int ansNo) {

        boolean successFlag;

        HttpTask.StringCallback task = castTaskInterface;
        String url = String.format(castURL, URL_DOMAIN);
        castTask = new HttpTask(url, 1);
        castTask.stringCallback = task;

        //POST送信するパラメータ
        HashMap<String, String> postParamMap = new HashMap<>();
        postParamMap.put("appname", getString(R.string.package_app_name));
        // The cast sends the questionnaire id as quesId and the answer as ansNo, the same 0-based
        // index used for the votes list.
        postParamMap.put("quesId", String.valueOf(id));
        postParamMap.put("ansNo", String.valueOf(ansNo));
        castTask.buildQuery(postParamMap);

        //ネットが繋がっていたら開始
        if (HttpTask.isNetworkAvailable(this)) {
            castTask.execute();
            successFlag = true;
        } else {
            successFlag = false;
        }

        return successFlag;
    }

    private boolean callPostDelete(int deleteVoteId) {

        boolean successFlag;

        HttpTask.StringCallback task = deleteTaskInterface;
        String url = String.format(deleteURL, URL_DOMAIN);
        // The delete request identifies the questionnaire by id; the delete callback expects that
        // id back as the reply.
        deleteTask = new HttpTask(url, 1);
        deleteTask.stringCallback = task;
        //POST送信するパラメータ
        HashMap<String, String> postParamMap = new HashMap<>();
        postParamMap.put("appname", getString(R.string.package_app_name));
        postParamMap.put("id", String.valueOf(deleteVoteId));
        deleteTask.buildQuery(postParamMap);

        //ネットが繋がっていたら開始
        if (HttpTask.isNetworkAvailable(this)) {
            deleteTask.execute();
            successFlag = true;
        } else {
            successFlag = false;
        }

        return successFlag;
    }


    private boolean callPostNewRankList() {

        boolean successFlag;

        HttpTask.StringCallback task = getVoteTaskInterface(false);//isFirstRequest = false
        // Rank list for the category new at the current offset, e.g. with 10 items loaded the next
        // request asks from 10.
        String url = String.format(listByRankURL, URL_DOMAIN, String.valueOf(voteList.size()), RANK_CATEGORY_NEW);
        voteTask = new HttpTask(url, 1);
        voteTask.stringCallback = task;


        //送信パラメータ
        HashMap<String, String> postParamMap = new HashMap<>();
        postParamMap.put("appname", getString(R.string.package_app_name));
        // Sends the reference time from earlier responses, 0 on the first rank page.
        postParamMap.put(POST_PRAM_FIRST_LIST_TIME, String.valueOf(firstListRequestTimeSec));
        voteTask.buildQuery(postParamMap);

        //ネットが繋がっていたら開始
        if (HttpTask.isNetworkAvailable(this)) {
            voteTask.execute();
            successFlag = true;
        } else {
            successFlag = false;
        }

        return successFlag;
    }

    private boolean callPostRapidVoteList() {

        boolean successFlag;

        HttpTask.StringCallback task = getVoteTaskInterface(false);//isFirstRequest = false
        // Rapid-type list at the current offset; no reference time is sent.
        String url = String.format(rapidListURL, URL_DOMAIN, String.valueOf(voteList.size()));
        voteTask = new HttpTask(url, 1);
        voteTask.stringCallback = task;

        //送信パラメータ
        HashMap<String, String> postParamMap = new HashMap<>();
        postParamMap.put("appname", getString(R.string.package_app_name));
        voteTask.buildQuery(postParamMap);

        //ネットが繋がっていたら開始
        if (HttpTask.isNetworkAvailable(this)) {
            voteTask.execute();
            successFlag = true;
        } else {
            successFlag = false;
        }

        return successFlag;
    }

    private boolean callPostVoteList(boolean isFirstRequest) {

        boolean successFlag;

        HttpTask.StringCallback task = getVoteTaskInterface(isFirstRequest);//isFirstRequest = trueのとき一番最初の通信でadapterをセットするが通信後は更新する
        // Same offset scheme as the other lists; this is the only list request that can carry
        // isFirstRequest true.
        String url = String.format(listURL, URL_DOMAIN, String.valueOf(voteList.size()));
        voteTask = new HttpTask(url, 1);
        voteTask.stringCallback = task;

        //送信パラメータ
        HashMap<String, String> postParamMap = new HashMap<>();
        postParamMap.put("appname", getString(R.string.package_app_name));
        voteTask.buildQuery(postParamMap);

        //ネットが繋がっていたら開始
        if (HttpTask.isNetworkAvailable(this)) {
            voteTask.execute();
            successFlag = true;
        } else {
            successFlag = false;
        }

        return successFlag;
    }

    private boolean callPostVoteListById() {

        //自分のアンケートIdをリストで取得→一番上のものをとる
        ArrayList<String> myVoteIdList = pref.getStringList(PREF_KEY_MY_VOTE_ID_LIST);

        //idがない場合はエラー
        if (myVoteIdList.size() <= 0) {
            return false;
        }

        // Only the first stored id is sent, both in the URL and as id; with no ids the method has
        // already returned false and nothing is requested.
        String voteIdStr = myVoteIdList.get(0);

        boolean successFlag;

        //POST送信するパラメータ
        HashMap<String, String> postParamMap = new HashMap<>();
        postParamMap.put("appname", getString(R.string.package_app_name));
        postParamMap.put("id", voteIdStr);


        HttpTask.StringCallback task = getVoteTaskInterface(false);//isFirstRequest = false
        String url = String.format(voteByIdURL, URL_DOMAIN, String.valueOf(voteList.size()), voteIdStr);
        voteTask = new HttpTask(url, 1);
        voteTask.stringCallback = task;
        voteTask.buildQuery(postParamMap);

        //ネットが繋がっていたら開始
        if (HttpTask.isNetworkAvailable(this)) {
            voteTask.execute();
            successFlag = true;
        } else {
            successFlag = false;
        }

        return successFlag;
    }

    /******************************************************************************************************************
     * dialog
     ******************************************************************************************************************/

    private void showAfterAcquisitionDialog() {
        // Counts are read when the dialog opens, so they include the sheet just granted.
        int normalCount = pref.prefs.getInt(PREF_KEY_MY_NEW_VOTE_COUNT, 0);
        int rapidCount = pref.prefs.getInt(PREF_KEY_MY_NEW_RAPID_VOTE_COUNT, 0);
        surveyDialogController.showAfterAcquisitionDialog(new DialogShower.DoubleClickListener() {
            @Override
            public void onClickLeft(BaseDialogFragment dialog, View view) {
                dialog.dismiss();
            }

            @Override
            public void onClickRight(BaseDialogFragment dialog, View view) {
                dialog.dismiss();
                showSurveySheetSelectDialog();
            }
        }, normalCount, rapidCount);
    }

    private void showCastDialog(final Vote item, final int ansNo) {
        // The confirm dialog shows the chosen answer and is tinted with the sheet colour of the
        // item's type; the right button casts, and the dialog closes whether or not the request
        // started.
        surveyDialogController.showVoteDialog(new DialogShower.DoubleClickListener() {
            @Override
            public void onClickLeft(BaseDialogFragment dialog, View view) {
                dialog.dismiss();
            }

            @Override
            public void onClickRight(BaseDialogFragment dialog, View view) {
                if (!sendCast(item, ansNo)) {
                    Toast.makeText(getApplicationContext(), getString(R.string._common_text_no_internet_connect), Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }
        }, new DialogShower.CustomLayoutCreator() {
            @Override
            public View onCreate(BaseDialogFragment dialog, ArrayList<DialogButton> buttons) {
                return createVoteDialogLayout(item, ansNo);
            }
        }, getSheetColor(item.voteType));
    }

    private void showDeleteConfirmDialog(final Vote item) {
        surveyDialogController.showDeleteSheetDialog(new DialogShower.DoubleClickListener() {
            @Override
            public void onClickLeft(BaseDialogFragment dialog, View view) {
                dialog.dismiss();
            }

            @Override
            public void onClickRight(BaseDialogFragment dialog, View view) {
                // The confirm dialog closes first; the delete callback then shows its own progress
                // dialog.
                dialog.dismiss();
                if (!callPostDelete(item.getId())) {
                    Toast.makeText(getApplicationContext(), getString(R.string._common_text_no_internet_connect), Toast.LENGTH_SHORT).show();
                }
            }
        }, item.getColor());
    }

    private void showHelpDialog() {
        // Help dialog whose body createHelpDialogLayout builds from the help_list array resource.
        surveyDialogController.showHelpDialog(new DialogShower.SingleClickListener() {
            @Override
            public void onClick(BaseDialogFragment dialog, View view) {
                dialog.dismiss();
            }
        }, new DialogShower.CustomLayoutCreator() {
            @Override
            public View onCreate(BaseDialogFragment dialog, ArrayList<DialogButton> buttons) {
                return createHelpDialogLayout();
            }
        });
    }

    private void showInformationDialog() {
        // Information page address built from the domain, the current theme colour index and the
        // app version code.
        surveyDialogController.showInfromationDialog(new DialogShower.SingleClickListener() {
            @Override
            public void onClick(BaseDialogFragment dialog, View view) {
                dialog.dismiss();
            }
        }, String.format(informationPageURL, URL_DOMAIN, SettingActivity.getThemeColorIndex(this), String.valueOf(getVersionCode())));
    }

    private void showLauncherDialog() {
        // Shown after the first list load; its button closes it and opens the information dialog.
        surveyDialogController.showLauncherDialog(new DialogShower.SingleClickListener() {
            @Override
            public void onClick(BaseDialogFragment dialog, View view) {
                dialog.dismiss();
                showInformationDialog();
            }
        }, voteCount);
    }

    private void showNameDialog() {
        //保存済みの名前がなければ"Ema"の名前を使う
        String savedName = pref.prefs.getString(PREF_KEY_MY_NAME, "");
        // If neither preferences store has a name, the dialog starts with an empty string.
        String defaultName = savedName.equals("") ? getSharedPreferences("Ema", MODE_PRIVATE).getString(PREF_KEY_MY_NAME, "") : savedName;
        surveyDialogController.showNameFormDialog(new DialogShower.DoubleClickListener() {
            @Override
            public void onClickLeft(BaseDialogFragment dialog, View view) {
                dialog.dismiss();
            }

            @Override
            public void onClickRight(BaseDialogFragment dialog, View view) {
                FormField nameEditTextUnit = surveyDialogController.getNameEditTextUnit();
                // An invalid name leaves the dialog open with nothing else happening; only a valid
                // name is stored and leads on to the contents form.
                if (nameEditTextUnit != null && nameEditTextUnit.valid) {
                    myName = nameEditTextUnit.value;
                    dialog.dismiss();
                    showVoteContentsDialog();
                } else if (nameEditTextUnit == null) {
                    Toast.makeText(getApplicationContext(), "null", Toast.LENGTH_SHORT).show();
                }
            }
        }, defaultName, new int[]{nameMin, nameMax}, getCurrentWritingSheetColor());
    }

    private void showRewardDialog() {
        // The right button closes the dialog and tries to play the reward video; a failure shows a
        // toast, while success is handled by the video close listener.
        surveyDialogController.showAcquireSurveySheetDialog(new DialogShower.DoubleClickListener() {
            @Override
            public void onClickLeft(BaseDialogFragment dialog, View view) {
                dialog.dismiss();
            }

            @Override
            public void onClickRight(BaseDialogFragment dialog, View view) {
                dialog.dismiss();
                if (!showVideoAd()) {
                    Toast.makeText(VoteActivity.this, "再生失敗（インターネットの接続状況をご確認ください）", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private void showSheetContentConfirmDialog() {
        // Preview of the filled sheet; the left button goes back to the contents form, which
        // reuses the existing form layout so typed text is kept.
        surveyDialogController.showSheetContentConfirmDialog(new DialogShower.DoubleClickListener() {
            @Override
            public void onClickLeft(BaseDialogFragment dialog, View view) {
                dialog.dismiss();
                showVoteContentsDialog();
            }

            @Override
            public void onClickRight(BaseDialogFragment dialog, View view) {
                // The dialog only closes when the request started; without network it stays open
                // so the user can retry.
                if (sendNewSheet()) {
                    dialog.dismiss();
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string._common_text_no_internet_connect), Toast.LENGTH_LONG).show();
                }
            }
        }, new DialogShower.CustomLayoutCreator() {
            @Override
            public View onCreate(BaseDialogFragment dialog, ArrayList<DialogButton> buttons) {
                return createVotePreview();
            }
        }, getCurrentWritingSheetColor());
    }

    private void showSurveySheetChangeDialog() {
        // Exchange dialog; the trade itself happens in the button built by createExchangeLayout.
        surveyDialogController.showSurveySheetChangeDialog(new DialogShower.SingleClickListener() {
            @Override
            public void onClick(BaseDialogFragment dialog, View view) {
                dialog.dismiss();
            }
        }, new DialogShower.CustomLayoutCreator() {
            @Override
            public View onCreate(BaseDialogFragment dialog, ArrayList<DialogButton> buttons) {
                return createExchangeLayout(dialog);
            }
        });
    }

    private void showSurveySheetSelectDialog() {
        // Lets the user pick a normal or rapid sheet; each choice starts the writing flow through
        // getVoteSelectBtnClickListener.
        surveyDialogController.showSurveySheetSelectDialog(new DialogShower.SingleClickListener() {
            @Override
            public void onClick(BaseDialogFragment dialog, View view) {
                dialog.dismiss();
            }
        }, new DialogShower.CustomLayoutCreator() {
            @Override
            public View onCreate(BaseDialogFragment dialog, ArrayList<DialogButton> buttons) {
                return createVoteSelectLayout(dialog);
            }
        });
    }

    private void showVoteContentsDialog() {
        // The right button validates every field and moves on to the preview only when all are
        // valid; otherwise the form stays open with its errors shown.
        surveyDialogController.showSheetContentFormDialog(new DialogShower.DoubleClickListener() {
            @Override
            public void onClickLeft(BaseDialogFragment dialog, View view) {
                dialog.dismiss();
            }

            @Override
            public void onClickRight(BaseDialogFragment dialog, View view) {
                if (validateWritingSheetContents()) {
                    dialog.dismiss();
                    showSheetContentConfirmDialog();
                }
            }
        }, new DialogShower.CustomLayoutCreator() {
            @Override
            public View onCreate(BaseDialogFragment dialog, ArrayList<DialogButton> buttons) {
                //作成済みのフォームがあれば前の親から外して使い回す
                if (contentsFormLayout != null && etUnitQues != null) {
                    ((ViewGroup) contentsFormLayout.getParent()).removeView(contentsFormLayout);
                } else {
                    // Built fresh after initForms has cleared contentsFormLayout, that is, once
                    // for each new sheet choice.
                    contentsFormLayout = createContentsFormLayout(dialog);
                }
                // In the reuse case the layout was first removed from the dialog it was last shown
                // in, because an Android view can only have one parent at a time.
                return contentsFormLayout;
            }
        }, getCurrentWritingSheetColor());
    }

    /******************************************************************************************************************
     * dialog layout
     ******************************************************************************************************************/

    private View createAnswerFormView(int index) {
        // Creates one answer field in its own container and appends it to etUnitAnsArr; index only
        // sets the label, numbered from 1, e.g. index 2 gives 回答3.
        ViewGroup container = (ViewGroup) getLayoutInflater().inflate(R.layout.linearlayout_w_match_h_wrap_vertical, null);
        MultiLineTextField ansUnit = getEditTextUnitFactory().createMultiLineTextField(container, 0);
        ansUnit.labelTitle = "回答" + (index + 1);
        // Length bounds come from the last parsed list response.
        ansUnit.minLength = answerMin;
        ansUnit.maxLength = answerMax;
        ansUnit.topMargin = (int) AdUtils.dpToPx(ansUnit.activity, 10);
        ansUnit.minLines = 1;
        if (VOTE_TYPE_RAPID == currentWritingVoteType) {
            ansUnit.setColors(ResourcesCompat.getColor(getResources(), R.color.blue, null),
                    ResourcesCompat.getColor(getResources(), R.color.q_font_color, null));
        }
        ansUnit.addViews();
        etUnitAnsArr.add(ansUnit);
        return container;
    }

    private View createContentsFormLayout(BaseDialogFragment dialog) {
        // Builds the question field and the first two answer fields; etUnitAnsArr is expected to
        // be empty from initForms, otherwise the new answers are appended after the old ones.
        ViewGroup layout = (ViewGroup) getLayoutInflater().inflate(R.layout._section_vote_dialog_contents_form, null);
        ViewGroup ansFormArea = (ViewGroup) layout.findViewById(R.id.ansFormArea);
        View btnInc = layout.findViewById(R.id.btnInc);
        View btnDec = layout.findViewById(R.id.btnDec);
        AdapterFactory editTextUnitFactory = getEditTextUnitFactory();
        ViewGroup quesFormView = (ViewGroup) layout.findViewById(R.id.quesFromView);

        //質問フォーム
        etUnitQues = editTextUnitFactory.createMultiLineTextField(quesFormView, 0);
        etUnitQues.labelTitle = "質問内容";
        etUnitQues.minLength = questionMin;
        etUnitQues.maxLength = questionMax;
        etUnitQues.minLines = 5;
        // Rapid sheets recolour the question field, the add and remove buttons and the scroll edge
        // with the rapid sheet colour.
        if (VOTE_TYPE_RAPID == currentWritingVoteType) {
            int sheetColor = getCurrentWritingSheetColor();
            int btnColor = AdUtils.withAlpha(sheetColor, 25);
            etUnitQues.setColors(sheetColor, ResourcesCompat.getColor(getResources(), R.color.q_font_color, null));
            AdUtils.setBackgroundKeepPadding(btnInc, createTransparentButtonDrawable(btnColor));
            AdUtils.setBackgroundKeepPadding(btnDec, createTransparentButtonDrawable(btnColor));
            AdUtils.setScrollEdgeColor(layout.findViewById(jp.lorlevik.mediation.rvadcorsa.R.id.scrollView), sheetColor);
        }
        etUnitQues.addViews();

        //回答フォームは最初2つ
        for (int i = 0; i < 2; i++) {
            ansFormArea.addView(createAnswerFormView(i));
        }

        // Both buttons get references to each other so each click can update their visibility
        // through changeStateIncAndDecBtn.
        btnInc.setOnClickListener(getAnsIncreaseBtnListener(dialog, ansFormArea, btnInc, btnDec));
        btnDec.setOnClickListener(getAnsDecreaseBtnListener(dialog, btnInc, btnDec));
        return layout;
    }

    private View createExchangeLayout(final BaseDialogFragment dialog) {
        // Shows both sheet counts and enables the exchange only with at least two normal sheets.
        int themeColor = onSetThemeColor();
        int subColor = AdUtils.withAlpha(themeColor, 25);
        View layout = getLayoutInflater().inflate(R.layout._section_vote_dialog_item_exchange, null);
        ButtonUnitTextView btnExchange = (ButtonUnitTextView) layout.findViewById(R.id.btnUnitRapidVoteExchange);
        btnExchange.disableOnClick = true;
        btnExchange.setColors(themeColor, subColor, ResourcesCompat.getColor(getResources(), R.color.disabled, null));
        int normalCount = pref.prefs.getInt(PREF_KEY_MY_NEW_VOTE_COUNT, 0);
        int rapidCount = pref.prefs.getInt(PREF_KEY_MY_NEW_RAPID_VOTE_COUNT, 0);
        ((TextView) layout.findViewById(R.id.tvNormalVoteCount)).setText(String.format("%s枚", normalCount));
        ((TextView) layout.findViewById(R.id.tvRapidVoteCount)).setText(String.format("%s枚", rapidCount));

        //ノーマルシート2枚で急募シート1枚と交換
        if (normalCount < 2) {
            btnExchange.setClickable(false);
        } else {
            btnExchange.setClickable(true);
            btnExchange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The exchange takes two normal sheets and gives one rapid, e.g. 3 normal and
                    // 0 rapid become 1 and 1; the listener is only set with at least two normal
                    // sheets, so the subtraction is not refused.
                    updateNewVoteCount(VOTE_TYPE_NORMAL, -2);
                    updateNewVoteCount(VOTE_TYPE_RAPID, 1);
                    Toast.makeText(VoteActivity.this, "急募アンケートシートを１枚獲得", Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                }
            });
        }
        return layout;
    }

    private View createHelpDialogLayout() {
        int themeColor = onSetThemeColor();
        View layout = getLayoutInflater().inflate(R.layout._section_vote_dialog_help, null);
        ViewGroup helpContents = (ViewGroup) layout.findViewById(R.id.helpContents);
        AdUtils.setScrollEdgeColor(layout.findViewById(jp.lorlevik.mediation.rvadcorsa.R.id.scrollView), onSetThemeColor());
        for (int chapterResId : getResourceIdsFromXmlArr(getResources(), R.array.help_list)) {
            //[0]がタイトル、[1]が本文
            String[] chapter = getResources().getStringArray(chapterResId);
            View chapterView = getLayoutInflater().inflate(R.layout.layout_chapter_contents, null);
            // Chapters without exactly two strings are skipped.
            if (2 == chapter.length) {
                Context context = getApplicationContext();
                // The inset is 4 dp in pixels, e.g. 8 px at density 2.0.
                int inset = (int) (4 * context.getResources().getDisplayMetrics().density);
                LayerDrawable underline = (LayerDrawable) AdUtils.createBorderDrawable(context, 4, themeColor, 0);
                // Moves the first layer outward by that inset on top, right and bottom, leaving
                // the left edge in place.
                underline.setLayerInset(0, 0, -inset, -inset, -inset);
                AdUtils.setBackgroundKeepPadding(chapterView.findViewById(R.id.sectionTitle), underline);
                ((TextView) chapterView.findViewById(R.id.tvChapterTitle)).setText(chapter[0]);
                ((TextView) chapterView.findViewById(R.id.tvChapterTitle)).setTextColor(themeColor);
                ((TextView) chapterView.findViewById(R.id.tvChapterContents)).setText(chapter[1]);
                helpContents.addView(chapterView);
            }
        }
        return layout;
    }

    private View createVoteDialogLayout(Vote item, int ansNo) {
        // Shows the chosen answer's text on a background of the item's sheet colour at alpha 25.
        View layout = getLayoutInflater().inflate(R.layout._section_vote_cast, null);
        ((TextView) layout.findViewById(R.id.tvAns)).setText(item.getAnswers().get(ansNo));
        layout.setBackgroundColor(AdUtils.withAlpha(item.getColor(), 25));
        return layout;
    }

    private View createVotePreview() {
        // Preview of the sheet being written, filled from etUnitQues, myName and the answer
        // fields.
        View layout = getLayoutInflater().inflate(R.layout._section_vote_preview, null);
        TextView tvQues = (TextView) layout.findViewById(R.id.tvQues);
        TextView tvName = (TextView) layout.findViewById(R.id.tvName);
        int ansSize = etUnitAnsArr.size();
        // Question and name are only filled in when the question field exists.
        if (etUnitQues != null) {
            tvQues.setText(etUnitQues.value);
            tvName.setText(String.format(getString(R.string._vote_name), myName));
        }
        for (int i = 0; i < 4; i++) {
            // The layout has four fixed answer rows with the ids voteAns0 to voteAns3.
            View ansView = layout.findViewById(getViewId("voteAns" + String.valueOf(i)));
            if (currentWritingVoteType == VOTE_TYPE_RAPID) {
                ansView.setBackgroundResource(R.drawable.blue_color_underbar_lay);
            }
            // Rows beyond the answer count are hidden, e.g. three answers show rows 0 to 2 and
            // hide row 3.
            if (i < ansSize) {
                ansView.setVisibility(View.VISIBLE);
                ((TextView) ansView.findViewById(R.id.tvAnsNo)).setText("(" + String.valueOf(i + 1) + ")");
                ((TextView) ansView.findViewById(R.id.tvAns)).setText(etUnitAnsArr.get(i).value);
            } else {
                ansView.setVisibility(View.GONE);
            }
        }
        if (currentWritingVoteType == VOTE_TYPE_RAPID) {
            AdUtils.setScrollEdgeColor(layout.findViewById(jp.lorlevik.mediation.rvadcorsa.R.id.scrollView), getCurrentWritingSheetColor());
            layout.findViewById(R.id.bgVotePreview).setBackgroundResource(R.drawable.bg_vote_rapid);
            ((View) tvQues.getParent()).setBackgroundResource(R.drawable.blue_color_underbar_lay);
            ((View) tvName.getParent()).setBackgroundResource(R.drawable.blue_color_underbar_lay);
        }
        return layout;
    }

    private View createVoteSelectLayout(BaseDialogFragment dialog) {
        // Selection layout for the two sheet types, with their current counts.
        View layout = getLayoutInflater().inflate(R.layout._section_vote_dialog_select_vote, null);
        ButtonUnitTextView btnNormal = (ButtonUnitTextView) layout.findViewById(R.id.btnCreateNormalVote);
        btnNormal.setColors(ResourcesCompat.getColor(getResources(), R.color.main_color, null),
                ResourcesCompat.getColor(getResources(), R.color.sub_color_alpha, null),
                ResourcesCompat.getColor(getResources(), R.color.disabled, null));
        ButtonUnitTextView btnRapid = (ButtonUnitTextView) layout.findViewById(R.id.btnCreateRapidVote);
        btnRapid.setColors(ResourcesCompat.getColor(getResources(), R.color.blue, null),
                ResourcesCompat.getColor(getResources(), R.color.blue_alpha, null),
                ResourcesCompat.getColor(getResources(), R.color.disabled, null));
        int normalCount = pref.prefs.getInt(PREF_KEY_MY_NEW_VOTE_COUNT, 0);
        int rapidCount = pref.prefs.getInt(PREF_KEY_MY_NEW_RAPID_VOTE_COUNT, 0);
        ((TextView) layout.findViewById(R.id.tvNormalVoteCount)).setText(String.format("（ノーマルシート：%s枚）", normalCount));
        ((TextView) layout.findViewById(R.id.tvRapidVoteCount)).setText(String.format("（急募シート：%s枚）", rapidCount));
        btnNormal.setOnClickListener(getVoteSelectBtnClickListener(VOTE_TYPE_NORMAL, dialog));
        btnRapid.setOnClickListener(getVoteSelectBtnClickListener(VOTE_TYPE_RAPID, dialog));
        //所持していないシートは選べないようにする
        if (normalCount < 1) {
            // A type with no sheets is made unclickable; its listener stays attached.
            btnNormal.setClickable(false);
        }
        if (rapidCount < 1) {
            btnRapid.setClickable(false);
        }
        return layout;
    }

    /**
     * 回答数に応じて追加/削除ボタンの表示を切り替える
     */
    private void changeStateIncAndDecBtn(View btnInc, View btnDec) {
        // Keeps the answer count between two and four through the UI: at 2 or fewer only add is
        // shown, at 3 both, at 4 or more only remove.
        int size = etUnitAnsArr.size();
        if (size <= 2) {
            btnInc.setVisibility(View.VISIBLE);
            btnDec.setVisibility(View.GONE);
        } else if (2 < size && size < 4) {
            btnInc.setVisibility(View.VISIBLE);
            btnDec.setVisibility(View.VISIBLE);
        } else if (4 <= size) {
            btnInc.setVisibility(View.GONE);
            btnDec.setVisibility(View.VISIBLE);
        }
    }

    private View.OnClickListener getAnsDecreaseBtnListener(BaseDialogFragment dialog, final View btnInc, final View btnDec) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //最後の回答フォームを削除
                int lastIndex = etUnitAnsArr.size() - 1;
                // Removes the last answer's container from its parent view and the field from the
                // list, keeping the two in step.
                ViewGroup container = etUnitAnsArr.get(lastIndex).container;
                ((ViewGroup) container.getParent()).removeView(container);
                etUnitAnsArr.remove(lastIndex);
                changeStateIncAndDecBtn(btnInc, btnDec);
            }
        };
    }

    private View.OnClickListener getAnsIncreaseBtnListener(BaseDialogFragment dialog, final ViewGroup ansFormArea, final View btnInc, final View btnDec) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new field's index is the current count, so the third answer gets index 2 and
                // the label 回答3.
                ansFormArea.addView(createAnswerFormView(etUnitAnsArr.size()));
                changeStateIncAndDecBtn(btnInc, btnDec);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 1000L);
            }
        };
    }

    private View.OnClickListener getVoteSelectBtnClickListener(final int voteType, final BaseDialogFragment dialog) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type must be set before initForms and showNameDialog, because the name
                // dialog and the form read it for their colours.
                currentWritingVoteType = voteType;
                dialog.dismiss();
                initForms();
                showNameDialog();
            }
        };
    }

    @ColorInt
    private int getCurrentWritingSheetColor() {
        // Colour of the sheet type currently being written.
        return getSheetColor(currentWritingVoteType);
    }

    /**
     * Normal sheets use the main colour; every other type uses blue.
     */
    @ColorInt
    private int getSheetColor(int voteType) {
        if (voteType == VOTE_TYPE_NORMAL) {
            return ResourcesCompat.getColor(getResources(), R.color.main_color, null);
        }
        return ResourcesCompat.getColor(getResources(), R.color.blue, null);
    }

    public static int[] getResourceIdsFromXmlArr(Resources resources, int arrayResId) {
        // Reads each entry of an array resource as a resource id, 0 where an entry is not a
        // resource; the TypedArray is recycled in finally even if reading fails.
        TypedArray typedArray = resources.obtainTypedArray(arrayResId);
        int[] resIds;
        try {
            int length = typedArray.length();
            resIds = new int[length];
            for (int i = 0; i < length; i++) {
                resIds[i] = typedArray.getResourceId(i, 0);
            }
        } finally {
            typedArray.recycle();
        }
        return resIds;
    }

    private boolean validateWritingSheetContents() {
        // Calls validate(true) on every invalid field instead of stopping at the first, so all
        // errors show at once; returns true only when all fields are valid, and false if the form
        // has not been built.
        if (etUnitQues != null && etUnitAnsArr != null) {
            boolean error = false;
            if (!etUnitQues.valid) {
                etUnitQues.validate(true);
                error = true;
            }
            for (MultiLineTextField ansUnit : etUnitAnsArr) {
                if (!ansUnit.valid) {
                    ansUnit.validate(true);
                    error = true;
                }
            }
            return !error;
        }
        return false;
    }

    public TextWatcher getTextWatcher(final TextView tvError) {
        // Returns a watcher that clears the given error text on every change.
        return new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvError.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        };
    }

    public void initForms() {
        // Resets form state so the next contents dialog builds a new layout with empty fields;
        // etUnitQues is replaced when that layout is built.
        contentsFormLayout = null;
        etUnitAnsArr = new ArrayList<>();
    }

    /******************************************************************************************************************
     * 投票データ
     ******************************************************************************************************************/
    public class Vote {

        /**
         * Inner, non-static class, so its colour and drawable helpers can use the activity's
         * resources and application context.
         */
        private String name;
        private String question;
        private ArrayList<String> answers;
        private ArrayList<Integer> votes;
        private Boolean isMyVote;
        private Boolean isVoted;
        private int votedAnsNo;
        private int voteType;
        private String createdTime;
        private int id;

        /**
         * The lists are kept as given rather than copied, so callers and the item share them; null
         * lists become empty ones.
         */
        public Vote(int id, int voteType, String name, String question, ArrayList<String> answers, ArrayList<Integer> votes, Boolean isMyVote, Boolean isVoted, int votedAnsNo, String createdTime) {
            this.id = id;
            this.voteType = voteType;
            this.name = name;
            this.question = question;
            this.isMyVote = isMyVote;
            this.isVoted = isVoted;
            this.votedAnsNo = votedAnsNo;
            this.createdTime = createdTime;

            if (answers == null) {
                this.answers = new ArrayList<>();
            } else {
                this.answers = answers;
            }

            if (votes == null) {
                this.votes = new ArrayList<>();
            } else {
                this.votes = votes;
            }
        }

        /**
         * Sums the vote counts for as many entries as there are answers.
         */
        public int getVoteSum() {
            int sum = 0;
            int size = answers.size();
            for (int i = 0; i < size; i++) {
                sum += votes.get(i);
            }
            return sum;
        }

        public void addAnswer(String ans) {
            if (answers != null) {
                answers.add(ans);
            }
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setAnswers(ArrayList<String> answers) {
            this.answers = answers;
        }

        public ArrayList<String> getAnswers() {
            return answers;
        }

        public void setVotes(ArrayList<Integer> votes) {
            this.votes = votes;
        }

        public ArrayList<Integer> getVotes() {
            return votes;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getQuestion() {
            return question;
        }

        public void setMyVote(Boolean myVote) {
            isMyVote = myVote;
        }

        public Boolean isMyVote() {
            return isMyVote;
        }

        public void setVoted(Boolean voted) {
            isVoted = voted;
        }

        public Boolean isVoted() {
            return isVoted;
        }

        public void setVotedAnsNo(int votedAnsNo) {
            this.votedAnsNo = votedAnsNo;
        }

        public int getVotedAnsNo() {
            return votedAnsNo;
        }

        public int getVoteType() {
            return voteType;
        }

        public String getCreatedTime() {
            return createdTime;
        }


        /**
         * Button background by type; unknown types fall back to the normal drawable.
         */
        public int getBtnBgId() {
            int resultId;
            switch (voteType) {
                case VOTE_TYPE_NORMAL:
                    resultId = R.drawable.btn_null;
                    break;
                case VOTE_TYPE_RAPID:
                    resultId = R.drawable.btn_rapid_color;
                    break;
                default:
                    resultId = R.drawable.btn_null;
                    break;
            }
            return resultId;
        }

        public int getUnderBarBgId() {
            int resultId;
            switch (voteType) {
                case VOTE_TYPE_NORMAL:
                    resultId = R.drawable.main_color_underbar_lay;
                    break;
                case VOTE_TYPE_RAPID:
                    resultId = R.drawable.blue_color_underbar_lay;
                    break;
                default:
                    resultId = R.drawable.main_color_underbar_lay;
                    break;
            }
            return resultId;
        }

        /**
         * Sheet colour by type, matching getSheetColor for the two known types; unknown types get
         * the main colour here but blue from getSheetColor.
         */
        public int getColor() {
            int resultColor;
            switch (voteType) {
                case VOTE_TYPE_NORMAL:
                    resultColor = ResourcesCompat.getColor(getResources(), R.color.main_color, null);
                    break;
                case VOTE_TYPE_RAPID:
                    resultColor = ResourcesCompat.getColor(getResources(), R.color.blue, null);
                    break;
                default:
                    resultColor = ResourcesCompat.getColor(getResources(), R.color.main_color, null);
                    break;
            }
            return resultColor;
        }

        public void setBtnBg(View view) {
            view.setBackgroundResource(getBtnBgId());
        }

        public void setUnderBarBg(View view) {
            view.setBackgroundResource(getUnderBarBgId());
        }

        public void setBgColor(View view) {
            view.setBackgroundColor(getColor());
        }

        public void setTextColor(TextView textView) {
            textView.setTextColor(getColor());
        }


        /**
         * Rounded background in the sheet colour; all branches build the same shape, and only
         * getColor differs by type.
         */
        public Drawable getVoteBgDrawable() {

            Drawable resultDrawable;

            switch (voteType) {
                case VOTE_TYPE_NORMAL:
                    resultDrawable = AdUtils.createRoundedDrawable(getApplicationContext(), 15, 0, 0, getColor());
                    break;
                case VOTE_TYPE_RAPID:
                    resultDrawable = AdUtils.createRoundedDrawable(getApplicationContext(), 15, 0, 0, getColor());
                    break;
                default:
                    resultDrawable = AdUtils.createRoundedDrawable(getApplicationContext(), 15, 0, 0, getColor());
                    break;
            }

            return resultDrawable;
        }

        public void setVoteBg(View view, View typedBgView) {

            Drawable bgDrawable = getVoteBgDrawable();
            AdUtils.setBackgroundKeepPadding(view, bgDrawable);

            if (typedBgView != null) {
                // The optional inner view gets a white rounded background at alpha 225 over the
                // coloured one.
                AdUtils.setBackgroundKeepPadding(typedBgView, AdUtils.createRoundedDrawable(getApplicationContext(), 15, 0, 0, AdUtils.withAlpha(Color.WHITE, 225)));
            }
        }
    }

    /**
     * Gives the adapter the current voteList, which may be a new object after a reset, then
     * redraws.
     */
    private void updateList() {
        adapter.setVoteList(voteList);
        adapter.notifyDataSetChanged();
    }

    /**
     * 所持シート数を増減する。マイナスになる場合は変更しない
     *
     * @return 変更後の所持シート数
     */
    private int updateNewVoteCount(int voteType, int addCount) {
        // The rapid type uses the rapid count key; every other type uses the normal key.
        String key = PREF_KEY_MY_NEW_VOTE_COUNT;
        if (voteType != VOTE_TYPE_NORMAL && voteType == VOTE_TYPE_RAPID) {
            key = PREF_KEY_MY_NEW_RAPID_VOTE_COUNT;
        }
        int currentCount = pref.prefs.getInt(key, 0);
        // A change that would go below 0 is refused and the current count returned, e.g. 1 sheet
        // with -2 stays 1.
        if (addCount < 0 && currentCount + addCount < 0) {
            Log.d(getClass().getSimpleName(), "シート保有数がマイナスになります");
            return currentCount;
        }
        // Written with apply, so later reads through the same preferences see the new value at
        // once.
        int newCount = currentCount + addCount;
        SharedPreferences.Editor editor = pref.prefs.edit();
        editor.putInt(key, newCount);
        editor.apply();
        return newCount;
    }

    private void updateTabMineState() {
        //自分の投稿があれば"自作"タブを有効にする
        if (pref.getStringList(PREF_KEY_MY_VOTE_ID_LIST).size() > 0) {
            // With stored ids the MINE tab is made clickable and recoloured with the tab fill
            // colour; otherwise it is disabled.
            RadioGroup tabUnit = categoryTabUnit;
            View mineTab = tabUnit.radioViews.get(TAB_NO_CATEGORY_MINE);
            mineTab.setClickable(true);
            ((TextView) mineTab.findViewById(ViewIds4.tvRadio)).setTextColor(tabUnit.fillColor);
            ((TextView) mineTab.findViewById(ViewIds4.tvIcon)).setTextColor(tabUnit.fillColor);
        } else {
            categoryTabUnit.disableTab(TAB_NO_CATEGORY_MINE);
        }
    }

    private void disableWritingBtn() {

        // Greys out the create button and removes its listener, so it cannot open the select
        // dialog.
        int defaultColor = ResourcesCompat.getColor(getResources(), R.color.disabled, null);

        navCreateNew.setClickable(false);
        navCreateNew.setOnClickListener(null);

        TextView icon = (TextView) navCreateNew.findViewById(R.id.tvNavIcon);
        icon.setTextColor(defaultColor);

        TextView label = (TextView) navCreateNew.findViewById(R.id.tvNavLabel);
        label.setTextColor(defaultColor);

    }

    private void enableWritingBtn() {

        // Restores the listener and the theme colours.
        navCreateNew.setClickable(true);
        navCreateNew.setOnClickListener(writingVoteBtnClickListener);

        updateNavThemeColor(navCreateNew);
    }

    private void updateNavCreateState() {
        //所持ニューシート数＝0ならば、"アンケート作成"を押せないようにする
        int cnt = pref.prefs.getInt(PREF_KEY_MY_NEW_VOTE_COUNT, 0);
        // Create is enabled when the sum of both sheet counts is above 0.
        cnt += pref.prefs.getInt(PREF_KEY_MY_NEW_RAPID_VOTE_COUNT, 0);
        if (cnt > 0) {
            enableWritingBtn();
        } else {
            disableWritingBtn();
        }
    }

    private void updateNavThemeColor(View navView) {

        // Applies the theme button background and colours the nav icon and label; each nav view
        // passed here needs tvNavIcon and tvNavLabel.
        int themeColor = onSetThemeColor();

        //ContainerのbackgroundをthemeColorに
        AdUtils.setBackgroundKeepPadding(navView, createThemeColorDefaultButtonDrawable());

        //TextViewの色をthemeColorに
        TextView icon = (TextView) navView.findViewById(R.id.tvNavIcon);
        icon.setTextColor(themeColor);

        TextView label = (TextView) navView.findViewById(R.id.tvNavLabel);
        label.setTextColor(themeColor);
    }





    /**
     * updateNavCreateState runs last because updateNavThemeColor colours the create button as if
     * enabled, even when no sheets are owned.
     */
    @Override
    public void updateThemeColor(int themeColor) {
        super.updateThemeColor(themeColor);
        updateNavThemeColor(navCreateNew);
        updateNavThemeColor(navGetNew);
        updateNavThemeColor(navItemChange);
        updateNavThemeColor(navHelp);
        updateNavThemeColor(navInfo);
        updateNavCreateState();
    }

}
