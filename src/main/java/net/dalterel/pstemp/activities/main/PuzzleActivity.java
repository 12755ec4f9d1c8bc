/*
 * Runs a timed 3 by 6 grid puzzle in two modes: training (mode 0), which keeps a best time in
 * local preferences, and a global challenge (mode 1), which fetches rankings and the player's own
 * rank over HTTP and saves records. Control moves through a chain of dialogs. The course dialog,
 * filled by courseDialogListener, leads to a start dialog, then play, then clear, share or ready
 * dialogs. Each HTTP callback shows a ProgressDialog before its request and dismisses it
 * afterwards, then opens the next dialog. The dialogs and callbacks share the fields mode,
 * tabIndex, courseRanking, myRanking, userName, progressDialog and currntShowingDialog. The board
 * is built once, on the first window focus, and onDestroy cancels its timer and releases its
 * references.
 */
package net.dalterel.pstemp.activities.main;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

import net.dalterel.labeledview.LabeledTextViewButton;
import net.dalterel.pstemp.activities.base.BaseActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PuzzleDialogCreator;
import unnamed.PuzzleDialogClickListener;
import unnamed.ResultDialogListener;
import unnamed.ConfirmDialog;
import unnamed.AdUtils;
import unnamed.BestTimeRecorder;
import unnamed.PuzzleRestartClickListener;
import unnamed.PuzzleStopClickListener;
import unnamed.MotifDialogHelper;
import unnamed.BaseDialogFragment;
import unnamed.PuzzleDismissListener;
import unnamed.PuzzleDismissListener2;
import unnamed.PrefsStore;
import unnamed.DialogBinder;
import unnamed.RenameClickListener;
import unnamed.PuzzleDialogClickHandler;
import unnamed.PuzzleNextClickListener;
import unnamed.PuzzleRecordClickListener;
import unnamed.ResultDialogListener2;
import unnamed.DialogShower;
import unnamed.NendVideoAd;
import unnamed.PuzzleDialogViewFactory;
import unnamed.PuzzleBoard;
import unnamed.PuzzleDialogCallback;
import unnamed.SingleFormDialog;
import unnamed.DialogHandle;
import unnamed.DialogViewFactory;
import unnamed.VideoAdsWrapper;
import unnamed.HttpTask;
import unnamed.PuzzleDialogListener3;
import unnamed.NameEditHolder;

public class PuzzleActivity extends BaseActivity {

    /**
     * コース
     */
    public ConfirmDialog.ConfirmDialogCallback courseDialogListener = new ConfirmDialog.ConfirmDialogCallback() {
        @Override
        public void setEyecatch(LinearLayout parent) {
            // With no ranking loaded, whether null or an empty array, only the plain course header
            // appears, with no tabs and no list.
            if (courseRanking == null || courseRanking.length() <= 0) {
                parent.addView(createHeader(getString(R.string._puzzle_d_header_course), currntShowingDialog));
            } else {
                JSONArray ranking = courseRanking;
                // parentRanking wraps the scroll area. It is set to null if any entry fails to
                // parse, and the later null checks then leave the whole partial list out of the
                // dialog.
                LinearLayout row, parentRanking = new LinearLayout(PuzzleActivity.this);
                ScrollView scrollRank = new ScrollView(PuzzleActivity.this);
                LinearLayout rankList = new LinearLayout(PuzzleActivity.this);

                parentRanking.setLayoutParams(new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
                // The scroll area has a fixed height of 200dp, converted to pixels, so a long
                // ranking scrolls inside the dialog instead of making it taller.
                scrollRank.setLayoutParams(new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, (int) convertDp2Px(200.0F, PuzzleActivity.this)));
                rankList.setLayoutParams(new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
                AdUtils.setBackgroundColorKeepPadding(parentRanking, Color.WHITE);

                AdUtils.setBackgroundColorKeepPadding(scrollRank, AdUtils.withAlpha(onSetThemeColor(), 25));
                scrollRank.setVerticalFadingEdgeEnabled(true);
                scrollRank.setFadingEdgeLength(20);

                parentRanking.setOrientation(LinearLayout.VERTICAL);
                rankList.setOrientation(LinearLayout.VERTICAL);

                String who;
                long time;
                // Ranks follow competition style. rank only moves when a record differs from the
                // one before it, and then it jumps to the row position. For records 1000, 1000 and
                // 1500 the rows show 1, 1 and 3.
                int rank = 1;

                for (int i = 0, end = ranking.length(); i < end; i++) {
                    try {
                        JSONObject object = ranking.getJSONObject(i);
                        who = object.getString("name");
                        time = object.getLong("record");
                        // An empty name is replaced by a fixed placeholder label, so no row shows
                        // a blank user.
                        if (who.equals("")) who = "@表示できない文字名";

                        // 前と同じタイムなら順位据え置き
                        if (i > 0 && time != ranking.getJSONObject(i - 1).getLong("record")) {
                            rank = i + 1;
                        }
                    } catch (JSONException e) {
                        // One malformed entry ends the loop. Rows already added to rankList are
                        // dropped with it, because parentRanking is never attached.
                        parentRanking = null;
                        break;
                    }
                    // Each row is inflated fresh with no parent. Position, name and time are all
                    // drawn in the theme color, and the time is shown as mm:ss.cc through
                    // formatMillis.
                    row = (LinearLayout) getLayoutInflater().inflate(R.layout._dialog_puzzle_rank_row_l, null);
                    TextView tvRankNo = (TextView) row.findViewById(R.id.tvRankNo);
                    TextView tvRankedUser = (TextView) row.findViewById(R.id.tvRankedUser);
                    TextView tvRankedTime = (TextView) row.findViewById(R.id.tvRankedTime);
                    tvRankNo.setTextColor(onSetThemeColor());
                    tvRankedUser.setTextColor(onSetThemeColor());
                    tvRankedTime.setTextColor(onSetThemeColor());

                    tvRankNo.setText(rank + "位");
                    tvRankedUser.setText(who);
                    tvRankedTime.setText(formatMillis(time));

                    rankList.addView(row);
                }

                if (parentRanking != null) {
                    scrollRank.addView(rankList);
                    parentRanking.addView(scrollRank);
                }

                // タブ処理
                final View tabLayout = getLayoutInflater().inflate(R.layout._dialog_puzzle_tab, null);
                // The selected tab gets a bottom-inset drawable in the theme color. The other tab
                // gets a state list built from the border-color drawable and a tinted variant.
                Drawable onDrawable = AdUtils.createBottomInsetDrawable(getApplicationContext(), 3, onSetThemeColor(), Color.WHITE);
                Drawable offDrawable = AdUtils.createBottomInsetDrawable(getApplicationContext(), 3, ContextCompat.getColor(getApplicationContext(), R.color.border_color), Color.WHITE);
                Drawable lostFocus = AdUtils.createBottomInsetDrawable(getApplicationContext(), 3, ContextCompat.getColor(getApplicationContext(), R.color.border_color), AdUtils.withAlpha(onSetThemeColor(), 25));
                StateListDrawable pressedOrLostFocus = AdUtils.createStateListDrawable(
                        offDrawable, lostFocus
                );
                // tabIndex 0 highlights the all-time tab and 1 the monthly tab. Any other value
                // leaves both tab backgrounds unset.
                if (0 == tabIndex) {
                    AdUtils.setBackgroundKeepPadding(tabLayout.findViewById(R.id.dialogTabBarArea1), onDrawable);
                    AdUtils.setBackgroundKeepPadding(tabLayout.findViewById(R.id.dialogTabBarArea2), pressedOrLostFocus);
                } else if (1 == tabIndex) {
                    AdUtils.setBackgroundKeepPadding(tabLayout.findViewById(R.id.dialogTabBarArea1), pressedOrLostFocus);
                    AdUtils.setBackgroundKeepPadding(tabLayout.findViewById(R.id.dialogTabBarArea2), onDrawable);
                }
                ((TextView) tabLayout.findViewById(R.id.tabText1)).setTextColor(onSetThemeColor());
                ((TextView) tabLayout.findViewById(R.id.tabText2)).setTextColor(onSetThemeColor());
                // Both tabs dismiss the current dialog and refetch. On success, rankListener
                // reopens the confirm dialog after the response arrives. Without a network, the
                // dialog is reopened at once with the ranking already held.
                tabLayout.findViewById(R.id.dialogTabBtn1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        currntShowingDialog.dismiss();
                        if (!fetchAllRanking(PuzzleActivity.this)) showConfirmDialog(PuzzleActivity.this);
                    }
                });
                tabLayout.findViewById(R.id.dialogTabBtn2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        currntShowingDialog.dismiss();
                        // tabIndex is set before the fetch so the rebuilt dialog highlights the
                        // monthly tab. fetchAllRanking does the same for index 0.
                        tabIndex = 1;
                        if (!fetchRanking(rankMonthlyUrl)) showConfirmDialog(PuzzleActivity.this);
                    }
                });

                // 追加
                parent.addView(createHeader(getString(R.string._puzzle_d_header_course_rank), currntShowingDialog));
                parent.addView(tabLayout);
                // The ranking block is added only when every entry parsed. Otherwise the dialog
                // shows just the header and the tabs.
                if (parentRanking != null) parent.addView(parentRanking);
            }
        }

        @Override
        public void setMessage(TextView tvMessage) {
            // The message is chosen from network availability at the moment the dialog is built.
            tvMessage.setText((!HttpTask.isNetworkAvailable(PuzzleActivity.this) ? getString(R.string._puzzle_msg_course_no_network) : getString(R.string._puzzle_msg_course)));
        }

        @Override
        public void setButtons(TextView left, TextView right, TextView greenText, TextView blueText) {
            left.setText(getString(R.string.fa_play));
            right.setText(getString(R.string.fa_globe));
            greenText.setText(getString(R.string._puzzle_btn_course_training));
            blueText.setText(getString(R.string._puzzle_btn_course_global));
            // Without a network the right (global) button is disabled through the dialog's
            // rightEnabled flag, so only training can start.
            if (!HttpTask.isNetworkAvailable(PuzzleActivity.this)) {
                ((ConfirmDialog) currntShowingDialog).rightEnabled = false;
            }
        }

        @Override
        public void onLeftClick(View view) {
            // Training: mode is set to 0 before updateBestTime, so the label gets the training
            // prefix and the locally stored best time.
            mode = 0;
            currntShowingDialog.dismiss();
            updateBestTime(prefs.prefs.getLong("BestTimeLocal", 0L));
            showStartDialog(PuzzleActivity.this);
        }

        @Override
        public void onRightClick(View view) {
            // mode must change before updateBestTime, because that method picks its label prefix
            // from mode. The stored global best is shown.
            mode = 1;
            currntShowingDialog.dismiss();
            updateBestTime(prefs.prefs.getLong("BestTimeGlobal", 0L));
            String myName = prefs.prefs.getString("userName", "");
            String password = prefs.prefs.getString("password", "");
            // The player counts as registered only when both the stored name and password are
            // non-empty. They are then copied into fields, and userName is later placed in the
            // my-rank URL.
            if (!myName.equals("") && !password.equals("")) {
                userName = myName;
                PuzzleActivity.this.password = password;
                // ネットワークチェック
                if (HttpTask.isNetworkAvailable(PuzzleActivity.this)) {
                    fetchMyRanking(PuzzleActivity.this);
                } else {
                    showStartDialog(PuzzleActivity.this);
                }
            } else {
                // 名前の登録ダイアログ
                NameEditHolder helper = dialogHost;
                PuzzleDialogClickListener listener = new PuzzleDialogClickListener(PuzzleActivity.this);
                int[] limits = {2, 12};
                String message = helper.getActivity().getString(R.string._puzzle_msg_user_name);
                boolean online;
                if (!AdUtils.isOnline(helper.getActivity().getApplicationContext())) {
                    message = helper.getActivity().getString(R.string._common_text_no_internet_connect);
                    online = false;
                } else {
                    online = true;
                }
                // The new dialog is stored on the helper's unitHolder, and nameDialog reads it
                // back from there before showing it.
                SingleFormDialog dialog = helper.unitHolder = new SingleFormDialog(helper.getActivity());
                SingleFormDialog.SingleFormParams params = dialog.new SingleFormParams();
                params.titleText = "自分のお名前";
                params.messageText = message;
                params.labels = new String[]{"キャンセル", "登録"};
                params.labelVisibility = new boolean[]{true, online};
                params.textColor = helper.getThemeColor();
                params.title = "お名前・ニックネーム";
                params.limits = limits;
                SingleFormDialog nameDialog = helper.unitHolder;
                nameDialog.showDoubleCustomLayoutDialog(listener, params, new DialogViewFactory(nameDialog, params),
                        helper.getDefaultDismissDialogCallback());
            }
        }
    };

    /**
     * 共有テキスト
     */
    public static String buildShareText(PuzzleActivity activity, String time) {
        // Puts the app name in brackets, then the URL from getGooglePlayURL, then the given time
        // text and two fixed hashtags, all in one line.
        String googlePlayURL = activity.getGooglePlayURL();
        return "「" + activity.getString(com.socdm.d.adgeneration.R.string.app_name) + "」" + googlePlayURL
                + " ロゴパズルのタイムは" + time + "です #Quizboxの診断 #ロゴパズル";
    }

    /**
     * スタート
     */
    public static void showStartDialog(final PuzzleActivity activity) {
        // mode picks which start dialog to show. Any value other than 0 or 1 shows nothing.
        switch (activity.mode) {
            // ローカルパズル
            case 0: {
                // Training start is a plain two-button dialog; PuzzleDialogCallback handles the
                // buttons.
                MotifDialogHelper helper = activity.dialogHost;
                PuzzleDialogCallback callback = new PuzzleDialogCallback(activity);
                String message = "トレーニングの" + helper.getActivity().getString(R.string._puzzle_start_text);
                DialogShower dialog = new DialogShower(helper.getActivity());
                DialogBinder.DefaultConfig params = dialog.new DefaultConfig();
                params.titleText = "トレーニング";
                params.messageText = message;
                params.labels = new String[]{"やめる", "スタート"};
                params.textColor = helper.getThemeColor();
                dialog.showDoubleMotifDialog(callback, params, helper.getDefaultDismissDialogCallback());
                break;
            }

            // 本番パズル
            case 1: {
                MotifDialogHelper helper = activity.dialogHost;
                PuzzleDialogListener3 startListener = new PuzzleDialogListener3(activity);
                PuzzleDialogCreator viewCreator = new PuzzleDialogCreator(activity);
                String message = "全国チャレンジの" + helper.getActivity().getString(R.string._puzzle_start_text);
                boolean online;
                // For the global challenge without a connection, the message is replaced and
                // labelVisibility {true, false} hides the start button, leaving only the quit
                // button.
                if (!AdUtils.isOnline(helper.getActivity().getApplicationContext())) {
                    message = helper.getActivity().getString(R.string._common_text_no_internet_connect);
                    online = false;
                } else {
                    online = true;
                }
                DialogShower dialog = new DialogShower(helper.getActivity());
                DialogBinder.DefaultConfig params = dialog.new DefaultConfig();
                params.titleText = "全国チャレンジ";
                params.messageText = message;
                params.labels = new String[]{"やめる", "スタート"};
                params.textColor = helper.getThemeColor();
                params.labelVisibility = new boolean[]{true, online};
                dialog.showDoubleCustomLayoutDialog(startListener, params, viewCreator, helper.getDefaultDismissDialogCallback());
                break;
            }
        }
    }

    /**
     * 本番モード、自分のランキング取得
     */
    public static boolean fetchMyRanking(PuzzleActivity activity) {
        // Returns false and sends nothing when offline. Otherwise it formats the URL and keeps the
        // task in myRankRequest. For example, host h, package p and user u give
        // h/logopuzzle/rank/myrank/p/u, and a null userName is formatted as the text null.
        // scoreListener then receives the response.
        boolean result = false;
        if (HttpTask.isNetworkAvailable(activity)) {
            String buildTime = String.format(activity.rankMyUrl, HOST, activity.getString(R.string.package_app_name), activity.userName);
            HttpTask task = new HttpTask(buildTime, 0);
            task.stringCallback = activity.scoreListener;
            activity.myRankRequest = task;
            task.execute();
            result = true;
        }
        return result;
    }

    /**
     * 全員のランキング取得
     */
    public static boolean fetchAllRanking(PuzzleActivity activity) {
        // The all-time tab index is set before the fetch, whether or not the fetch can run.
        activity.tabIndex = 0;
        return activity.fetchRanking(activity.rankAllUrl);
    }

    /**
     * 共有用のレイアウト
     */
    public static ViewGroup buildShareLayout(PuzzleActivity activity, JSONArray ranking) {
        // These defaults stay when ranking is null, empty or unparsable, so the share layout
        // always has a label and a time line.
        String username = activity.getString(R.string._puzzle_text_rank_label);
        String time = activity.getString(R.string._puzzle_text_no_rank_data);

        if (ranking != null) {
            try {
                if (ranking.length() != 0) {
                    // Only the first entry is read, as the player's best. If its record parses but
                    // its rank field does not, the label keeps the new text while the time line
                    // keeps its default.
                    JSONObject myBestData = ranking.getJSONObject(0);
                    username = activity.userName + "さん BEST " + activity.formatMillis(myBestData.getLong("record"));
                    time = activity.getString(R.string._puzzle_text_rank_prefix) + myBestData.getInt("rank") + activity.getString(R.string._puzzle_text_rank_unit);
                }
            } catch (JSONException e) {}
        }

        // Inflates a new share layout on every call, separate from the shareLayout field inflated
        // in onCreate.
        LinearLayout contentParent = (LinearLayout) activity.getLayoutInflater().inflate(R.layout._dialog_puzzle_share, null);
        final TextView label = (TextView) contentParent.findViewById(R.id.tvLabel);
        TextView shareTimeText = (TextView) contentParent.findViewById(R.id._time);
        ViewGroup bannerTempParent = (ViewGroup) contentParent.findViewById(R.id._bannerArea);

        label.setTextColor(activity.onSetThemeColor());
        shareTimeText.setTextColor(activity.onSetThemeColor());

        label.setText(username);
        shareTimeText.setText(time);

        // A banner is placed in the layout's banner area using the id from getImobileBannerId.
        activity.addImobileBanner(bannerTempParent, activity.getImobileBannerId());

        return contentParent;
    }

    /**
     * クリア
     */
    public static void showClearDialog(PuzzleActivity activity) {
        // A new global-mode record gets a two-button dialog. Its second label depends on
        // isLogoPuzzleOpen: save when it returns true, watch a video when it returns false.
        if (1 == activity.mode && activity.isNewRecord) {
            MotifDialogHelper helper = activity.dialogHost;
            PuzzleDialogClickHandler listener = new PuzzleDialogClickHandler(activity);
            String message = activity.buildClearMessage();
            boolean hasEnoughPoints = activity.getVideoPointInstance().isLogoPuzzleOpen();
            DialogShower dialog = new DialogShower(helper.getActivity());
            DialogBinder.DefaultConfig params = dialog.new DefaultConfig();
            params.titleText = "クリア";
            params.messageText = message;
            params.labels = new String[]{"やめる", hasEnoughPoints ? "保存する" : "視聴する"};
            params.textColor = helper.getThemeColor();
            dialog.showDoubleMotifDialog(listener, params, helper.getDefaultDismissDialogCallback());
        }// 通常のクリア表示
        else {
            MotifDialogHelper helper = activity.dialogHost;
            PuzzleNextClickListener listener = new PuzzleNextClickListener(activity);
            String message = activity.buildClearMessage();
            DialogShower dialog = new DialogShower(helper.getActivity());
            DialogBinder.DefaultConfig params = dialog.new DefaultConfig();
            params.titleText = "クリア";
            params.messageText = message;
            params.labels = new String[]{"次へ"};
            params.textColor = helper.getThemeColor();
            dialog.showSingleMotifDialog(listener, params, helper.getDefaultDismissDialogCallback());
        }
    }

    /**
     * タイム共有ダイアログ
     */
    public static void showTimeShareDialog(PuzzleActivity activity) {
        // Shows the cleared time in a custom layout from PuzzleDialogViewFactory, with share and
        // next buttons handled by ResultDialogListener2.
        MotifDialogHelper helper = activity.dialogHost;
        ResultDialogListener2 listener = new ResultDialogListener2(activity);
        PuzzleDialogViewFactory viewFactory = new PuzzleDialogViewFactory(activity);
        DialogShower dialog = new DialogShower(helper.getActivity());
        DialogBinder.DefaultConfig params = dialog.new DefaultConfig();
        params.titleText = "タイム";
        params.messageText = helper.getActivity().getString(R.string._puzzle_share_text);
        params.labels = new String[]{"シェア", "次へ"};
        params.textColor = helper.getThemeColor();
        dialog.showDoubleCustomLayoutDialog(listener, params, viewFactory, helper.getDefaultDismissDialogCallback());
    }

    /**
     * 動画なしでランキング登録準備へ進むときのロード画面
     */
    public HttpTask.VoidCallback progressListener = new HttpTask.VoidCallback() {

        public void onPreExecute() {
            progressDialog = new ProgressDialog(PuzzleActivity.this);
            progressDialog.setMessage("動画はありません");
            progressDialog.setCancelable(false);

            progressDialog.show();
        }

        public void onPostExecute() {
            // progressDialog is one field shared by every callback here. Each onPreExecute
            // overwrites it, so this dismisses whichever dialog was stored last.
            ProgressDialog progress = progressDialog;
            if (progress != null && progress.isShowing()) {
                progressDialog.dismiss();
                showRankReadyDialog(PuzzleActivity.this);
            }
        }

    };

    /**
     * 準備完了が出たとき
     */
    public static void showRankReadyDialog(PuzzleActivity activity) {
        // Single OK dialog that PuzzleRecordClickListener handles. It is reached after a video
        // closes with code 200 or after the no-video progress finishes.
        MotifDialogHelper helper = activity.dialogHost;
        PuzzleRecordClickListener listener = new PuzzleRecordClickListener(activity);
        DialogShower dialog = new DialogShower(helper.getActivity());
        DialogBinder.DefaultConfig params = dialog.new DefaultConfig();
        params.titleText = "準備完了";
        params.messageText = "ランキング登録準備ができました。";
        params.labels = new String[]{"OK"};
        params.textColor = helper.getThemeColor();
        dialog.showSingleMotifDialog(listener, params, helper.getDefaultDismissDialogCallback());
    }

    /**
     * ランキングロード中のロード画面
     */
    public HttpTask.StringCallback rankListener = new HttpTask.StringCallback() {

        public void doInBackground() {
        }

        public void onPreExecute() {
            progressDialog = new ProgressDialog(PuzzleActivity.this);
            progressDialog.setMessage("ランキング取得中");
            // Cancelling the progress dialog cancels rankRequest and finishes the activity, so
            // backing out of a ranking load leaves the screen.
            progressDialog.setCancelable(true);
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    rankRequest.cancel(true);
                    finish();
                }
            });

            progressDialog.show();
        }

        // A null or unparsable response keeps the previous courseRanking. The confirm dialog is
        // reopened in every case, with whatever ranking is held.
        public void onPostExecute(String paramString) {
            if (paramString != null) try {
                courseRanking = new JSONArray(paramString);
            } catch (JSONException e) {
            }
            ProgressDialog progress = progressDialog;
            if (progress != null && progress.isShowing()) {
                progressDialog.dismiss();
            }
            showConfirmDialog(PuzzleActivity.this);
        }

    };

    /**
     * 成績取得中
     */
    public HttpTask.StringCallback scoreListener = new HttpTask.StringCallback() {

        public void doInBackground() {}

        public void onPreExecute() {
            progressDialog = new ProgressDialog(PuzzleActivity.this);
            progressDialog.setMessage("成績取得中");
            progressDialog.setCancelable(true);
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                public void onCancel(DialogInterface arg0) {
                    showConfirmDialog(PuzzleActivity.this);
                }
            });

            progressDialog.show();
        }

        // myRanking is replaced only by a parsable response. The start dialog follows in every
        // case, and buildShareLayout later reads myRanking.
        public void onPostExecute(String paramString) {
            if (paramString != null) try {
                myRanking = new JSONArray(paramString);
            } catch (JSONException e) {
            }
            ProgressDialog progress = progressDialog;
            if (null != progress && progress.isShowing()) {
                progressDialog.dismiss();
            }
            showStartDialog(PuzzleActivity.this);
        }

    };

    /**
     * 保存
     */
    public HttpTask.StringCallback saveListener = new HttpTask.StringCallback() {
        public void doInBackground() {
        }

        public void onPreExecute() {
            progressDialog = new ProgressDialog(PuzzleActivity.this);
            progressDialog.setMessage("保存中");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        public void onPostExecute(String paramString) {
            // Only a response body that is exactly "saved" stores finalTime as the global best.
            // Any other body, or null, leaves the stored best unchanged, and no dialog follows
            // either way.
            if (paramString != null && paramString.equals("saved")) {
                SharedPreferences.Editor editor = prefs.prefs.edit();
                editor.putLong("BestTimeGlobal", finalTime);
                editor.apply();
            }

            ProgressDialog progress = progressDialog;
            if (progress != null && progress.isShowing()) {
                progressDialog.dismiss();
            }
        }
    };

    /**
     * Fills the template with the host and the package name, for example
     * host/logopuzzle/rank/all/package. The task is kept in rankRequest before the network check
     * so rankListener's cancel handler can reach it. Returns false without executing when offline.
     */
    public final boolean fetchRanking(String rankUrl) {
        String buildTime = String.format(rankUrl, HOST, getString(R.string.package_app_name));
        rankRequest = new HttpTask(buildTime, 0);
        rankRequest.stringCallback = rankListener;
        if (HttpTask.isNetworkAvailable(PuzzleActivity.this)) {
            rankRequest.execute();
            return true;
        } else {
            // インターネットに接続されていません
            return false;
        }
    }

    /**
     * Builds a new confirm dialog on every call and replaces currntShowingDialog, which the course
     * listener's buttons and tabs dismiss.
     */
    public static void showConfirmDialog(PuzzleActivity activity) {
        activity.currntShowingDialog = activity.createConfirmDialog(activity.courseDialogListener);
        activity.currntShowingDialog.show();
    }

    public HttpTask newUserRequest;
    public HttpTask upUserRequest;
    public HttpTask upRecordRequest;

    /**
     * ダイアログのヘッダ。dialogがnullならアイコンを表示しない
     */
    public ViewGroup createHeader(String title, DialogHandle dialog) {
        LinearLayout header = (LinearLayout) getLayoutInflater().inflate(R.layout._dialog_puzzle_header, null);
        AdUtils.setBackgroundColorKeepPadding(header, onSetThemeColor());
        ((TextView) header.findViewById(R.id.tvHeaderTitle)).setText(title);
        TextView leftIcon = (TextView) header.findViewById(R.id.headerLeftIc);
        leftIcon.setText(R.string.fa_home);
        TextView rightIcon = (TextView) header.findViewById(R.id.headerRightIc);
        rightIcon.setText(R.string.fa_gear);
        if (dialog == null) {
            ((ViewGroup) leftIcon.getParent()).removeAllViews();
            ((ViewGroup) rightIcon.getParent()).removeAllViews();
        } else {
            leftIcon.setOnClickListener(new PuzzleDismissListener2(this, dialog));
            // 未登録なら名前変更は出さない
            if ("".equals(prefs.prefs.getString("userName", ""))) {
                ((ViewGroup) rightIcon.getParent()).removeAllViews();
            } else {
                rightIcon.setOnClickListener(new RenameClickListener(this, dialog));
            }
        }
        return header;
    }

    /**
     * Formats clearTimes into the clear text. A new record adds a best-time prefix. The video hint
     * is appended only when the video resource is not "none", isLogoPuzzleOpen returns false, mode
     * is 1 and a network is available.
     */
    public final String buildClearMessage() {
        String message = String.format(
                getString(R.string._puzzle_clear_text), formatTimeParts(clearTimes[0], clearTimes[1], clearTimes[2])
        );

        if (isNewRecord) {
            message = getString(R.string._puzzle_clear_best_prefix) + message;

            // ビデオ広告表示判定用フラグ
            boolean hasVideo = getString(R.string.video_puzzle_main).equals("none") || getVideoPointInstance().isLogoPuzzleOpen().booleanValue();
            if (!hasVideo) {
                if (1 == mode && HttpTask.isNetworkAvailable(this)) {
                    message = message + getString(R.string._puzzle_clear_best_video_text);
                }
            }
        }

        return message;
    }

    /**
     * Each part is zero-padded to at least two digits, so (1, 5, 7) becomes 01:05.07. Values of
     * 100 or more print wider.
     */
    public final String formatTimeParts(long min, long sec, long mills) {
        return String.format("%1$02d:%2$02d.%3$02d", min, sec, mills);
    }

    /**
     * Example: 83456 ms gives 83 s, so 01 min and 23 s, and 456 ms truncates to 45 hundredths, for
     * 01:23.45.
     */
    public final String formatMillis(long mills) {
        long sec = mills / 1000L;

        return formatTimeParts(sec / 60L, sec % 60L, mills % 1000L / 10L);
    }

    public PuzzleBoard puzzleBoard;
    public LinearLayout tableParent, holdingParent;
    public TextView timerText, bestTimeText;
    public View restartButton, stopButton;
    public ProgressDialog progressDialog;

    /**
     * The board is paused before the dialog opens. Resume continues it. Choosing course select
     * opens the course dialog and leaves the board paused.
     */
    public final void showPauseDialog() {
        puzzleBoard.pause();

        MotifDialogHelper helper = dialogHost;
        DialogShower.DoubleClickListener listener = new DialogShower.DoubleClickListener() {
            @Override
            public void onClickLeft(BaseDialogFragment dialog, View view) {
                dialog.dismiss();
                puzzleBoard.resume();
            }

            @Override
            public void onClickRight(BaseDialogFragment dialog, View view) {
                dialog.dismiss();
                showConfirmDialog(PuzzleActivity.this);
            }
        };
        DialogShower dialog = new DialogShower(helper.getActivity());
        DialogBinder.DefaultConfig params = dialog.new DefaultConfig();
        params.titleText = "パズルの中断";
        params.messageText = helper.getActivity().getString(R.string._puzzle_back_to_course_select_text);
        params.labels = new String[]{"再開する", "コース選択"};
        params.textColor = helper.getThemeColor();
        dialog.showDoubleMotifDialog(listener, params, helper.getDefaultDismissDialogCallback());
    }

    /**
     * Set at the end of onCreate. Every dialog builder in this class reads its activity and theme
     * color.
     */
    public NameEditHolder dialogHost;

    /**
     * Guards the one-time board setup in onWindowFocusChanged.
     */
    public boolean initialized = false;

    public HttpTask rankRequest, myRankRequest;

    public String password;

    public LinearLayout shareLayout, shareBannerArea;
    public TextView shareTimeText;

    /**
     * Minutes, seconds and the third part, in the order buildClearMessage passes them to
     * formatTimeParts.
     */
    public long[] clearTimes = {0, 0, 0};
    /**
     * Written to preferences as BestTimeGlobal when saveListener gets the "saved" response.
     */
    public long finalTime;
    /**
     * Read by showClearDialog and buildClearMessage to choose the record-specific dialog and text.
     */
    public Boolean isNewRecord = false;
    public static final int DEFAULT_CODE = 0;

    public VideoAdsWrapper videoAds;

    /**
     * 0 is training and 1 is the global challenge. It selects the best-time key and label prefix,
     * the start dialog and the clear dialog.
     */
    public int mode = 0;

    private static final String HOST = "https://quizbox.example";

    /**
     * Each %s is filled by String.format. The first is always the host, the second the package
     * name, and for the my-rank template the third is the user name.
     */
    public String rankAllUrl = "%s/logopuzzle/rank/all/%s";

    public String rankMonthlyUrl = "%s/logopuzzle/rank/monthly/%s";

    public String rankMyUrl = "%s/logopuzzle/rank/myrank/%s/%s";

    public String newUserUrl = "%s/logopuzzle/new-user";

    public String upUserUrl = "%s/logopuzzle/up-user";

    public String upRecordUrl = "%s/logopuzzle/up-record";

    /**
     * Preference store named LogoPuzzle. It holds BestTimeLocal, BestTimeGlobal, userName and
     * password.
     */
    public PrefsStore prefs;

    public int tabIndex = 0;

    /**
     * Array of objects with name and record, assumed to be ordered by record, since ranks are
     * derived from row order.
     */
    public JSONArray courseRanking;

    public JSONArray myRanking;

    public String userName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puzzle);

        LabeledTextViewButton buttonHome = (LabeledTextViewButton) findViewById(R.id.labeledButtonHeaderHome);
        buttonHome.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The board is paused before the quit confirmation, and ResultDialogListener
                // handles resume or exit.
                puzzleBoard.pause();
                MotifDialogHelper helper = dialogHost;
                ResultDialogListener listener = new ResultDialogListener(PuzzleActivity.this);
                DialogShower dialog = new DialogShower(helper.getActivity());
                DialogBinder.DefaultConfig params = dialog.new DefaultConfig();
                params.titleText = "パズルの退出";
                params.messageText = helper.getActivity().getString(R.string._puzzle_quit_text);
                params.labels = new String[]{"再開する", "退出する"};
                params.textColor = helper.getThemeColor();
                dialog.showDoubleMotifDialog(listener, params, helper.getDefaultDismissDialogCallback());
            }
        });

        LabeledTextViewButton buttonClose = (LabeledTextViewButton) findViewById(R.id.labeledButtonHeaderCourse);
        buttonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPauseDialog();
            }
        });

        AdUtils.setBackgroundColorKeepPadding(findViewById(R.id.llHeader), onSetThemeColor());

        this.restartButton = findViewById(R.id.btnRestart);
        this.stopButton = findViewById(R.id.btnStop);
        AdUtils.setBackgroundKeepPadding(restartButton, createThemeColorReverseButtonDrawable());
        AdUtils.setBackgroundKeepPadding(stopButton, createThemeColorReverseButtonDrawable());

        this.tableParent = (LinearLayout) findViewById(R.id.tableParent);
        holdingParent = (LinearLayout) this.findViewById(R.id.holdingParent);
        timerText = (TextView) findViewById(R.id.tvTimer);
        bestTimeText = (TextView) findViewById(R.id.tvBestTime);
        timerText.setText("00:00.00");

        // Two bitmaps, a color one and a gray one, are decoded once and handed to the board.
        Bitmap backgroundImg = BitmapFactory.decodeResource(getResources(), R.drawable.title_motif);
        Bitmap backgroundImg2 = BitmapFactory.decodeResource(getResources(), R.drawable.title_motif_gray);
        puzzleBoard = new PuzzleBoard(this, backgroundImg, backgroundImg2);

        // shareLayout is inflated once here with theme colors and kept in fields, apart from the
        // per-call layout built by buildShareLayout.
        shareLayout = (LinearLayout) getLayoutInflater().inflate(R.layout._dialog_puzzle_share, null);
        shareTimeText = (TextView) shareLayout.findViewById(R.id._time);
        shareBannerArea = (LinearLayout) shareLayout.findViewById(R.id._bannerArea);

        shareTimeText.setTextColor(onSetThemeColor());
        TextView label = (TextView) shareLayout.findViewById(R.id.tvLabel);
        label.setTextColor(onSetThemeColor());

        prefs = new PrefsStore(this, "LogoPuzzle");
        long bestTime = prefs.prefs.getLong("BestTimeLocal", 0L);
        updateBestTime(bestTime);

        // 動画広告処理
        HashMap<String, String> videoAdIds = getVideoAdMap("video_puzzle");
        VideoAdsWrapper.muted = getResources().getBoolean(R.bool.video_ads_test_mode);
        this.videoAds = new VideoAdsWrapper(this);
        videoAds.configure(videoAdIds.get("main"), videoAdIds.get("sub"), VideoAdsWrapper.VideoAdType.DEFAULT);
        videoAds.mainProvider.prepare(this);
        videoAds.subProvider.prepare(this);
        videoAds.setClosedListener(videoClosedListener);
        videoAds.setSkipListener(videoSkipListener);

        ViewGroup parent = (ViewGroup) findViewById(R.id.adBottomArea);
        // A native video ad goes into the bottom area, using the same test-mode flag and the theme
        // color for its action.
        NendVideoAd nativeAd = new NendVideoAd(this, parent, R.layout.vaw_nend_video_native_banner_style, getResources().getBoolean(R.bool.video_ads_test_mode));
        nativeAd.actionColor = onSetThemeColor();
        nativeAd.setSpotId(getResources().getInteger(R.integer.nend_video_native_puzzle_spot_id));
        nativeAd.setAppKey(getString(R.string.nend_video_native_puzzle_api_key));
        nativeAd.loadAd2();

        // The rectangle banner for dialogs is created up front.
        getADGManager().createRectBanner(getString(R.string.adg_dialog_banner_300_250_1));

        // ダイアログ表示要ユーティリティ
        dialogHost = new NameEditHolder(this, onSetThemeColor());
    }

    @Override
    public void onDestroy() {
        // The timer future is cancelled with interruption and the executor shut down, then the
        // board's and the activity's references are cleared. Lifecycle methods that run later,
        // such as onPause, check puzzleBoard for null.
        super.onDestroy();
        PuzzleBoard board = this.puzzleBoard;
        ScheduledFuture future = board.timerFuture;
        if (future != null && !future.isCancelled()) {
            board.timerFuture.cancel(true);
        }
        ScheduledExecutorService executor = board.executor;
        if (executor != null) {
            executor.shutdown();
        }
        board.activity = null;
        board.executor = null;
        board.resultLayout = null;
        board.puzzleLayout = null;
        board.cells = null;
        board.photo = null;
        board.timerFuture = null;
        board.timer = null;
        board.previewPhoto = null;
        puzzleBoard = null;
        tableParent = null;
        holdingParent = null;
        timerText = null;
        bestTimeText = null;
        restartButton = null;
        stopButton = null;
        progressDialog = null;
        shareLayout = null;
        shareBannerArea = null;
        shareTimeText = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is Android's back key. It opens the pause dialog and returns false instead of
        // closing the screen. Every other key keeps the default handling.
        if (keyCode == 4) {
            showPauseDialog();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return false;
    }

    @Override
    public void onPause() {
        // The board is stopped whenever the activity leaves the foreground; puzzleBoard is
        // null-checked.
        super.onPause();
        if (puzzleBoard != null) puzzleBoard.stop();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // The board resumes only if started is true and paused is false.
        if (puzzleBoard != null && puzzleBoard.started == true) {
            if (puzzleBoard.paused == false) puzzleBoard.resume();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs once, on the first focus gain. initialized keeps later focus changes from
        // rebuilding the layouts or resetting the timer.
        if (hasFocus && !initialized) {
            // remainingCells must equal rows times cols, so 3 by 6 gives 18.
            puzzleBoard.rows = 3;
            puzzleBoard.cols = 6;
            puzzleBoard.remainingCells = 18;
            View view = puzzleBoard.buildResultLayout(tableParent);
            tableParent.addView(view);
            view = puzzleBoard.buildPuzzleLayout(holdingParent);
            holdingParent.addView(view);
            BestTimeRecorder listener = new BestTimeRecorder(this);
            // The timer is reset before a new ElapsedTimer is attached, and it reports to
            // BestTimeRecorder.
            puzzleBoard.resetTimer();
            puzzleBoard.timer = puzzleBoard.new ElapsedTimer(listener);
            restartButton.setOnClickListener(new PuzzleRestartClickListener(this));
            stopButton.setOnClickListener(new PuzzleStopClickListener(this));
            initialized = true;

            // The how-to dialog opens after setup, and PuzzleDismissListener handles its OK.
            MotifDialogHelper helper = dialogHost;
            PuzzleDismissListener dismissListener = new PuzzleDismissListener(this);
            DialogShower dialog = new DialogShower(helper.getActivity());
            DialogBinder.DefaultConfig params = dialog.new DefaultConfig();
            params.titleText = "ロゴパズル";
            params.messageText = helper.getActivity().getString(R.string._puzzle_howto_text);
            params.labels = new String[]{"OK"};
            params.textColor = helper.getThemeColor();
            dialog.showSingleMotifDialog(dismissListener, params, helper.getDefaultDismissDialogCallback());
        }

    }

    /**
     * The prefix comes from mode, so callers must set mode first. A time of 0 shows 00:00.00, and
     * any other value goes through formatMillis.
     */
    public final void updateBestTime(long timer) {

        String prefix = "";
        switch (mode) {
            case 0:
                prefix = "記録";
                break;
            case 1:
                prefix = "公式記録";
                break;
        }

        if (timer == 0)
            bestTimeText.setText(prefix + " 00:00.00");
        else {
            bestTimeText.setText(prefix + " " + formatMillis(timer));
        }
    }

    /**
     * The ready dialog opens only when the close code is 200. The video point toast is shown for
     * every code.
     */
    public VideoAdsWrapper.ClosedListener videoClosedListener = new VideoAdsWrapper.ClosedListener() {

        public void onVideoAdsClosed(int failCode) {
            if (failCode == 200) showRankReadyDialog(PuzzleActivity.this);
            PuzzleActivity.this.showVideoPointToast();
        }

    };

    /**
     * Skipping the video returns to the clear dialog, so its save or watch choice is offered
     * again, and a centered toast reports the cancellation.
     */
    public VideoAdsWrapper.SkipListener videoSkipListener = new VideoAdsWrapper.SkipListener() {
        public void onSkipped(int failCode) {
            showClearDialog(PuzzleActivity.this);
            showColorToastAtCenter("視聴をキャンセルしました", 1);
        }
    };

}
