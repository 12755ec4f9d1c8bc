/*
 * Counts rewarded video views in the "VideoPoint" preferences and compares the total with three
 * ascending thresholds. The thresholds and messages come from resources on first run and are then
 * saved. Later runs read the saved copies, so later changes to the resources are not picked up.
 * getLevelIndex turns the total into a level that picks the progress message. rewardIfBreakPoint
 * fires the matching listener method when the total exactly equals a threshold.
 */
package unnamed;

import android.content.SharedPreferences;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.ArrayList;
import java.util.Arrays;

import net.dalterel.pstemp.activities.base.BaseActivity;

public class BreakPointManager extends PrefsStore {

    public BaseActivity activity;

    public Integer breakPoints[] = {4, 30, 35};

    public interface RewardListener {
        void reword0();
        void reword1();
        void reword2();
    }

    public RewardListener rewardListener;

    public String taskMessages[] = {
            "あと%s回の動画視聴で4つの付録診断が全て解除されます♪",
            "あと%s回の動画視聴でメインコンテンツ「付き合える度診断」の集計時動画視聴が不要になります♪",
            "あと%s回の動画視聴で「ロゴパズル」のランキング更新時動画視聴が不要になります♪",
            "あなたの恋が成就しますように。"
    };

    public String clearMessages[] = {
            "4つの付録診断が全て解除されました。",
            "メインコンテンツ「付き合える度診断」の集計時動画視聴が不要になりました。",
            "「ロゴパズル」のランキング更新時動画視聴が不要になりました"

    };

    public BreakPointManager(BaseActivity activity) {

        super(activity, "VideoPoint");

        this.activity = activity;

        int[] breakPointsResInt = activity.getResources().getIntArray(R.array.break_points);

        for(int i = 0; i < breakPoints.length; i++) {
            // Copies only as many entries as breakPoints holds (3), so R.array.break_points must
            // have at least three items.
            breakPoints[i] = breakPointsResInt[i];
        }

        taskMessages = activity.getResources().getStringArray(R.array.break_point_messages);

        clearMessages = activity.getResources().getStringArray(R.array.break_point_clear_messages);

        Boolean alreadyInit = prefs.getBoolean("alreadyInit", false);

        // After the first run, the stored lists replace the resource values. The resource arrays
        // read above only seed the first save.
        if(alreadyInit) {

            ArrayList<Integer> breakPointsList = getIntList("breakPoints");
            ArrayList<String> taskMessagesList = getStringList("taskMessage");
            ArrayList<String> clearMessagesList = getStringList("clearMessage");

            breakPoints = breakPointsList.toArray(new Integer[breakPointsList.size()]);
            taskMessages = taskMessagesList.toArray(new String[taskMessagesList.size()]);
            clearMessages = clearMessagesList.toArray(new String[clearMessagesList.size()]);

        } else {

            // The lists are written before alreadyInit is set, both asynchronously.
            putListAsync("breakPoints", Arrays.asList(breakPoints));
            putListAsync("taskMessage", Arrays.asList(taskMessages));
            putListAsync("clearMessage", Arrays.asList(clearMessages));

            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean( "alreadyInit", true);
            editor.apply();
        }
    }

    public void incrementTotal() {
        // Read, increment and write back, with apply making the write asynchronous.
        int total = prefs.getInt("total", 0);

        total++;

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt( "total", total);
        editor.apply();

    }

    public int getTotalViews() {
        return prefs.getInt("total", 0);
    }



    /** 動画ポイント（しきい値）が設定されているか */
    public boolean isAvailable() {
        return breakPoints.length > 0;
    }

    public Boolean isLogoPuzzleOpen() {

        return prefs.getBoolean("isOpenLogoPuzzle", false);
    }

    public Boolean isMainContentsOpen() {
        return prefs.getBoolean("isOpenMainContents", false);
    }


    public String getNextMessage() {

        int breakPointsIndex = getLevelIndex();

        String message;
        // Level 3 means every threshold is passed, so the final entry is shown, which has no count
        // placeholder.
        if(breakPoints.length == breakPointsIndex) {
            // 画面に最後のメッセージを表示
            breakPointsIndex = taskMessages.length - 1;
            message = taskMessages[breakPointsIndex];
        } else {
            // With thresholds {4, 30, 35} and 10 views, the level is 1 and remains is 30 - 10 =
            // 20, which is formatted into message 1.
            int remains = breakPoints[breakPointsIndex] - getTotalViews();
            message = String.format(taskMessages[breakPointsIndex], String.valueOf(remains));
        }

        return message;
    }

    public boolean isBreakPointReached() {

        int total = getTotalViews();
        for(int i = 0; i < breakPoints.length; i++) {
            // Only an exact match counts, so a total that skips past a threshold never reports it.
            if(breakPoints[i] == total) {
                return true;
            }
        }

        return false;
    }


    public boolean rewardIfBreakPoint() {

        int total = getTotalViews();

        // Requires rewardListener to be set and at least three thresholds. Only the first
        // threshold that equals the total is rewarded.
        if(total == breakPoints[0]) {
            rewardListener.reword0();
        } else if(total == breakPoints[1]) {
            rewardListener.reword1();
        } else if(total == breakPoints[2]) {
            rewardListener.reword2();
        } else {
            // 上記以外
            return false;
        }

        return true;
    }


    public final int getLevelIndex() {

        int total = getTotalViews();
        // With {4, 30, 35}: totals 0 to 3 give level 0, 4 to 29 give 1, 30 to 34 give 2, and 35 or
        // more give 3. Thresholds must be ascending.
        if(total < breakPoints[0]) {
            return 0;
        } else if (breakPoints[0] <= total  && total < breakPoints[1]) {
            return 1;
        } else if (breakPoints[1] <= total  && total < breakPoints[2]) {
            return  2;
        } else {
            return 3;
        }
    }
}
