/*
 * Reads and writes two preference stores. "Launch" holds the last launch date and version name,
 * which saveLaunchInfo writes from the hosting BaseActivity. "ResultData" holds a saved result
 * that loadResultData copies into public fields.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.ArrayList;

import net.dalterel.pstemp.activities.base.BaseActivity;

public class AppPreferences {

    public int percent;
    public String detail;
    public String date;
    public ArrayList<String> items;
    public Context context;
    public int mode = 0;
    public SharedPreferences resultPrefs;
    public SharedPreferences launchPrefs;

    public AppPreferences(Context context) {
        this.context = context;
    }

    public AppPreferences(Context context,int mode) {
        this.context = context;
        this.mode = mode;
    }


    public String getVersion(){

        // The store is fetched lazily and cached, and an empty string is returned when no version
        // was saved.
        if (launchPrefs == null) {
            launchPrefs = context.getSharedPreferences("Launch", Context.MODE_PRIVATE);
        }

        return launchPrefs.getString("version","");

    }

    /**
     * データの有効性チェック
     * @return true:結果あり<br>false:結果なし
     */
    public Boolean hasResult() {
        // 1000 is the default loadResultData uses when no percent is stored, so it marks "no saved
        // result". Call loadResultData first, or percent stays 0 and this returns true.
        if(percent == 1000) {
            return false;
        } else {
            return true;
        }
    }

    public Boolean isDateEmpty(){

        launchPrefs = context.getSharedPreferences("Launch", Context.MODE_PRIVATE);
        String str = launchPrefs.getString("date", "");

        return str.equals("");

    }


    public void saveLaunchInfo() {

        if (launchPrefs == null) {
            launchPrefs = context.getSharedPreferences("Launch", Context.MODE_PRIVATE);
        }

        SharedPreferences.Editor launchEditor =launchPrefs.edit();
        // context must be a BaseActivity or this cast throws, and apply writes both values
        // asynchronously.
        launchEditor.putString("date", ((BaseActivity)context).getDateStr());

        launchEditor.putString("version", ((BaseActivity)context).getVersionName());
        launchEditor.apply();

    }

    public void loadResultData() {

        resultPrefs = context.getSharedPreferences("ResultData", Context.MODE_PRIVATE);
        percent = resultPrefs.getInt("percent", 1000);
        detail = resultPrefs.getString("detail", "履歴の取得に失敗");
        date = resultPrefs.getString("date", "");

        // Detail texts are loaded from the bundled JSON resource only when the two-argument
        // constructor was given a nonzero mode. Otherwise items stays null.
        if (mode != 0) {
            ResourceQuestionData resourceQuestionData = new ResourceQuestionData(context.getString(R.string.json_file_name), context.getResources());
            items = resourceQuestionData.detailTexts;
        }

    }



}
