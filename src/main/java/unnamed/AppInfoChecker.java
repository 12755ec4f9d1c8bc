/*
 * Sends the app's package name to a fixed endpoint through HttpTask and parses the JSON reply. The
 * reply's ad settings and its newer-version check are reported to whichever listeners are set; a
 * null listener is skipped. getAppInfo builds and starts the task; onPreExecute may show a
 * progress dialog, and onPostExecute either reports an error or calls postExecute before closing
 * the dialog. finish, called directly or when the user dismisses the dialog, sets
 * isAllTaskCanceled, so a late response is treated as an error. isAllTaskDone lets the dialog's
 * dismiss listener tell a normal close from a user cancel.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

import net.dalterel.pstemp.activities.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * アプリ情報を取得してその情報から各種設定を注入するためのクラス
 */
public class AppInfoChecker{
    ////////////////////////////////////////////////////////////////////////////////////////////////
    /// Interfaces
    ////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * 広告のIDなどを取得するためのインタフェース
     */
    public interface AdSettingListener{
        /**
         * Outer keys are the keys of the videoAds object, and each inner map holds the string
         * pairs of one nested object.
         */
        void onVideoAdsFound(HashMap<String, HashMap<String, String>> map);
        void onVideoAdsNotFound();
        /**
         * Holds the keys and values of the bannerAds object as strings.
         */
        void onBannerAdsFound(HashMap<String, String> map);
        void onBannerAdsNotFound();
    }

    /**
     * One of the two is called once per postExecute call: onFound when the server's versionCode is
     * greater, onNotFound otherwise or on a JSON failure.
     */
    public interface OnNewAppVersionFoundListener{
        void onFound();
        void onNotFound();
    }

    public interface OnLoadErrorListener{
        /**
         * Called for a null response, one of the two error strings, or a response that arrives
         * after finish; malformed JSON goes to the not-found callbacks instead.
         */
        void onError();
    }

    public interface OnLoadCanceledListener{
        /**
         * Called when the progress dialog is dismissed, for example by the back key, before the
         * response is handled; finish runs right after.
         */
        void onCanceled();
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    /// Variables
    ////////////////////////////////////////////////////////////////////////////////////////////////
    private final String POST_KEY_PACKAGE_NAME  = "packageName";
    /**
     * Expected reply: a versions object with an integer versionCode, plus an optional settings
     * object with optional videoAds and bannerAds objects.
     */
    private final String JSON_KEY_VERSION       = "versions";
    private final String JSON_KEY_VERSION_CODE  = "versionCode";
    private final String JSON_KEY_SETTING = "settings";
    private final String JSON_KEY_SETTING_VIDEO_ADS = "videoAds";
    private final String JSON_KEY_SETTING_BANNER_ADS = "bannerAds";

    /**
     * Used as both the connect and the read timeout of the HttpTask.
     */
    private final int TIMEOUT = 10000;
    private final String URI_APPINFO   = "https://appinfo.example/external/appinfo";

    private BaseActivity activity;
    private ProgressDialog progressDialog;
    /**
     * When false, the dialog helpers return at once, so there is no dialog and no user-cancel
     * path.
     */
    private boolean useProgressDialog = false;
    /**
     * Set only by finish and never cleared; once it is true, any later response goes to the error
     * listener instead of being parsed.
     */
    private boolean isAllTaskCanceled = false;
    /**
     * Set just before the dialog is dismissed by code, so the dismiss listener skips the cancel
     * path; never reset.
     */
    private boolean isAllTaskDone = false;

    private OnNewAppVersionFoundListener onNewAppVersionFoundListener;
    private AdSettingListener adSettingListener;
    private OnLoadErrorListener onLoadErrorListener;
    private OnLoadCanceledListener onLoadCanceledListener;
    /**
     * Kept so that finish can cancel the request; it is assigned even when getAppInfo returns
     * false because there is no network.
     */
    private HttpTask appinfoTask;

    ////////////////////////////////////////////////////////////////////////////////////////////////
    /// init
    ////////////////////////////////////////////////////////////////////////////////////////////////
    public AppInfoChecker(BaseActivity activity){
        this.activity = activity;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    /// Listener setter
    ////////////////////////////////////////////////////////////////////////////////////////////////
    public void setOnNewAppVersionFoundListener(OnNewAppVersionFoundListener onNewAppVersionFoundListener) {
        this.onNewAppVersionFoundListener = onNewAppVersionFoundListener;
    }

    public void setAdSettingListener(AdSettingListener adSettingListener) {
        this.adSettingListener = adSettingListener;
    }

    public void setOnLoadErrorListener(OnLoadErrorListener onLoadErrorListener) {
        this.onLoadErrorListener = onLoadErrorListener;
    }

    public void setOnLoadCanceledListener(OnLoadCanceledListener onLoadCanceledListener) {
        this.onLoadCanceledListener = onLoadCanceledListener;
    }

    public void setUseProgressDialog(boolean useProgressDialog) {
        this.useProgressDialog = useProgressDialog;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    /// Public method
    ////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * 後始末する。このクラスから生成したオブジェクトはこのメソッドを呼んで後始末する。
     */
    public void finish() {
        // The flag is set before cancelling so that a late onPostExecute still sees the
        // cancellation. appinfoTask is null if getAppInfo was never called or finish already ran,
        // and the cancel is then skipped.
        isAllTaskCanceled = true;
        if (appinfoTask != null) {
            appinfoTask.cancel(true);
        }

        // Because the canceled flag is already set, onPostExecute does not reach postExecute,
        // which reads activity.
        activity = null;
        appinfoTask = null;
    }

    /**
     * APPINFO取得を実行する
     * @return ネットワークが使えない場合は false, 取得処理を開始できたら true
     */
    public boolean getAppInfo(){
        // Returns false without sending anything when HttpTask reports no network; in that case no
        // callback, dialog or listener fires.
        return callPostAppinfo();
    }

    /**
     * server から取得した appinfo の json 形式をパースする<br>
     * パース後のjsonから最新の広告情報をセットし、最新バージョンコードと現在のバージョンコードを比較する<br>
     * @param sAppinfoJson APPINFO serverから取得したJSON テキスト形式の文字列
     * @return APPINFO serverから取得したJSON
     */
    public JSONObject postExecute(String sAppinfoJson){
        // Stays null if the text is not valid JSON; if a later key is missing, the parsed object
        // is still returned.
        JSONObject appinfoJson = null;
        try {
            appinfoJson = new JSONObject(sAppinfoJson);
            // A missing or null settings object reports both ad types as not found; otherwise each
            // type is checked on its own, so one can be found while the other is not.
            if(!appinfoJson.has(JSON_KEY_SETTING) || appinfoJson.isNull(JSON_KEY_SETTING)){
                onNotFoundSettingVideoAds();
                onNotFoundSettingBannerAds();
            }else {
                JSONObject json_setting = appinfoJson.getJSONObject(JSON_KEY_SETTING);
                if(!json_setting.has(JSON_KEY_SETTING_VIDEO_ADS)
                        || json_setting.isNull(JSON_KEY_SETTING_VIDEO_ADS)) {
                    onNotFoundSettingVideoAds();
                }else {
                    onFoundSettingVideoAds(json_setting.getJSONObject(JSON_KEY_SETTING_VIDEO_ADS));
                }
                if(!json_setting.has(JSON_KEY_SETTING_BANNER_ADS)
                        || json_setting.isNull(JSON_KEY_SETTING_BANNER_ADS)) {
                    onNotFoundSettingBannerAds();
                }else {
                    onFoundSettingBannerAds(json_setting.getJSONObject(JSON_KEY_SETTING_BANNER_ADS));
                }
            }

            // バージョンを判定する
            JSONObject json_version = appinfoJson.getJSONObject(JSON_KEY_VERSION);
            // A missing versions object or versionCode throws JSONException, which reports both
            // ads and the version as not found, even if found callbacks for the ads already ran
            // above.
            int newVersion = json_version.getInt(JSON_KEY_VERSION_CODE);
            int currentVersion = activity.getVersionCode();

            // The version is read even without this listener, so a missing key still leads to the
            // exception path.
            if (onNewAppVersionFoundListener != null) {
                // Only a strictly greater server code counts as new: a current code of 5 with a
                // server code of 7 calls onFound, while 7 with 7 calls onNotFound.
                if (currentVersion < newVersion) {
                    // current の方が古い場合
                    MyLog.logDebugStatic("[AppInfo] new version: found: " + newVersion);
                    onNewAppVersionFoundListener.onFound();
                } else {
                    MyLog.logDebugStatic("[AppInfo] new version: not found" + newVersion);
                    onNewAppVersionFoundListener.onNotFound();
                }
            }

        } catch (JSONException e) {
            onOccurJsonException(e);
        }

        return appinfoJson;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    /// Private method
    ////////////////////////////////////////////////////////////////////////////////////////////////
    private boolean callPostAppinfo(){
        // The package name is the only parameter sent.
        HashMap<String, String> params = new HashMap<>();
        params.put(POST_KEY_PACKAGE_NAME, activity.getPackageName());

        HttpTask.StringCallback appinfoTaskInterface = this.appinfoTaskInterface;
        appinfoTask = new HttpTask(URI_APPINFO, 1);
        appinfoTask.stringCallback = appinfoTaskInterface;
        appinfoTask.buildQuery(params);
        appinfoTask.connectTimeout = TIMEOUT;
        appinfoTask.readTimeout = TIMEOUT;
        // The task is built first and started only if the network is available.
        if (HttpTask.isNetworkAvailable(activity)) {
            appinfoTask.execute();
            return true;
        }else{
            return false;
        }
    }

    /**
     * A field initializer, so the callback already exists when callPostAppinfo reads it.
     */
    private HttpTask.StringCallback appinfoTaskInterface = new HttpTask.StringCallback() {
        @Override
        public void onPreExecute() {
            // Runs before the request starts; when the dialog is enabled, activity must still be
            // non-null here.
            initProgressDialog();
        }
        @Override
        public void doInBackground() {
        }
        @Override
        public void onPostExecute(String string) {
            // If onPostExecute still runs after finish, for example after a user cancel from the
            // dialog, the result is reported as an error and not parsed.
            if(isAllTaskCanceled ||
                    string == null || string.equals("CONNECTION_ERROR")||string.equals("SERVER_ERROR")) {
                MyLog.logDebugStatic("[AppInfo] onPostExecute: Error:" + ((string == null) ? "" : string));
                if (onLoadErrorListener != null) {
                    onLoadErrorListener.onError();
                }
            } else {
                // 各機能に注入する
                postExecute(string);
            }
            // Runs on the error path and the parse path alike, so a dialog that was shown closes
            // once the response is handled.
            finishProgressDialog();
        }
    };

    private void finishProgressDialog(){
        if(!useProgressDialog){return;}
        if(progressDialog != null){
            // Set before dismiss so that the dismiss listener sees a finished load and does not
            // report a cancel.
            isAllTaskDone = true;
            progressDialog.dismiss();
        }
    }

    private void initProgressDialog(){
        if(!useProgressDialog){return;}
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("ロード中");
        progressDialog.show();
        // Cancelable, so the back key dismisses the dialog and triggers the listener below.
        progressDialog.setCancelable(true);
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            // ProgressDialog dismiss の際のコールバック
            @Override
            public void onDismiss(DialogInterface dialog) {
                // A dismiss before finishProgressDialog counts as a user cancel; without a cancel
                // listener the request keeps running and nothing is reported.
                if(!isAllTaskDone && onLoadCanceledListener != null){
                    onLoadCanceledListener.onCanceled();
                    AppInfoChecker.this.finish();
                }
            }
        });
    }

    /**
     * {"key1":"val1", "key2":"val2"...} のような json を HashMap<String,String> に parse する
     */
    private HashMap<String,String> parseJsonToStrStrMap(JSONObject videoAdsSetting) {
        // Converts through the JSON text so that Gson can build the typed map; the anonymous
        // TypeToken subclass keeps the generic type at runtime.
        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<String, String>>(){}.getType();
        HashMap<String, String> ret = gson.fromJson(videoAdsSetting.toString(), type);
        return ret;
    }

    /**
     * {"key1":{"key2":"val2",...}, "key3":{"key4":"val4"...}...} のような json を HashMap<String,HashMap<String,String>> に parse する
     */
    private HashMap<String, HashMap<String, String>> parseVideoAdsJson(JSONObject videoAdsSetting) {
        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<String, HashMap<String, String>>>(){}.getType();
        return gson.fromJson(videoAdsSetting.toString(), type);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    /// Listener executor
    ////////////////////////////////////////////////////////////////////////////////////////////////
    private void onFoundSettingVideoAds(JSONObject videoAdsSetting){
        HashMap<String, HashMap<String, String>> ret = parseVideoAdsJson(videoAdsSetting);
        MyLog.logDebugStatic("[AppInfo] ads map (video): found: " + ret.toString());
        if(adSettingListener != null) {
            adSettingListener.onVideoAdsFound(ret);
        }
    }

    private void onNotFoundSettingVideoAds(){
        MyLog.logDebugStatic("[AppInfo] ads map (video): not found");
        if(adSettingListener != null) {
            adSettingListener.onVideoAdsNotFound();
        }
    }

    private void onFoundSettingBannerAds(JSONObject bannerAdsSetting){
        HashMap<String, String> ret = parseJsonToStrStrMap(bannerAdsSetting);
        MyLog.logDebugStatic("[AppInfo] ads map (banner): found: " + ret.toString());
        if(adSettingListener != null) {
            adSettingListener.onBannerAdsFound(ret);
        }
    }

    private void onNotFoundSettingBannerAds(){
        MyLog.logDebugStatic("[AppInfo] ads map (banner): not found");
        if(adSettingListener != null) {
            adSettingListener.onBannerAdsNotFound();
        }
    }

    /**
     * Reached for any JSON failure, including a settings value that is not an object, and reports
     * everything as not found.
     */
    private void onOccurJsonException(JSONException e){
        MyLog.logDebugStatic("[AppInfo] json exception: " + e.getMessage());
        e.printStackTrace();
        if(adSettingListener != null) {
            adSettingListener.onVideoAdsNotFound();
            adSettingListener.onBannerAdsNotFound();
        }
        if(onNewAppVersionFoundListener != null) {
            onNewAppVersionFoundListener.onNotFound();
        }
    }
}
