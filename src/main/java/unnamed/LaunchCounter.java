package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateFormat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;

// This class holds date data when the application launched.
public class LaunchCounter {
    // Record of launch
    public SharedPreferences preferences;

    // Unix time (timestamp) when the current launch started
    public long currentLaunchTime;

    // Calendar information of the current launch date
    public Calendar currentLaunch;

    // Calendar information of the last launched date
    public Calendar lastLaunch;

    // Launch day history
    public ArrayList<Long> launchDays;

    // Continuous launches counter
    public int continuousLaunchDays;

    /**
     * LaunchCounter Constructor
     *
     * @param context             Activity used to open the preferences
     * @param currentLaunchTime   Unix time
     */
    public LaunchCounter(Activity context, long currentLaunchTime) {
        // open the launch record preferences
        preferences = context.getSharedPreferences("Net.Dalterel.LaunchCounter", Context.MODE_PRIVATE);

        // update current launch time
        this.currentLaunchTime = currentLaunchTime;

        // restoring launch history from preferences and parse it from JSON
        String launchDaysJsonString = preferences.getString("launchDayList", "");
        // Empty text or unparseable JSON leaves the history empty; a non-number entry makes
        // parseLong throw.
        ArrayList<Long> list = new ArrayList<>();
        if (!launchDaysJsonString.equals("")) {

            try {
                JSONArray jsonArray = new JSONArray(launchDaysJsonString);
                for (int i = 0, arrayLength = jsonArray.length(); i < arrayLength; i++) {
                    list.add(Long.parseLong(jsonArray.optString(i)));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        launchDays = list;

        // instantiate currentLaunch
        currentLaunch = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"));
        // All days are judged in the Asia/Tokyo time zone so the day boundary stays fixed.
        currentLaunch.setTimeInMillis(currentLaunchTime);

        // instantiate lastLaunch
        lastLaunch = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"));
        // With no saved value this is the epoch, so a first launch counts as a new day.
        lastLaunch.setTimeInMillis(preferences.getLong("lastLaunchTime", 0));

        // retrieving 'launchDayCountInContinuous' value
        continuousLaunchDays = preferences.getInt("launchDayCountInContinuous", 0);
    }

    /**
     * Check if the last or the second-to-last recorded launch day was yesterday
     *
     * @return boolean
     */
    public boolean isLaunchContinuous() {
        // lastLaunchTime が初回起動だった場合、０を返す
        long timeOfLastLaunch = (launchDays.size() == 0) ? 0 : launchDays.get(launchDays.size() - 1);
        // An empty history gives time 0, which falls on 1970 and never on yesterday.
        Calendar lastLaunchCal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"));
        lastLaunchCal.setTimeInMillis(timeOfLastLaunch);

        // get launch time before the last one if exists
        long timeOfLastLaunchBefore = (launchDays.size() > 1) ? launchDays.get(launchDays.size() - 2) : 0;
        Calendar lastLaunchBeforeCal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"));
        lastLaunchBeforeCal.setTimeInMillis(timeOfLastLaunchBefore);

        Calendar Yesterday = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"));
        // compare day
        Yesterday.setTimeInMillis(currentLaunchTime);
        // DAY_OF_MONTH rolls over month and year, e.g. March 1 becomes February 28 or 29.
        Yesterday.add(Calendar.DAY_OF_MONTH, -1);
        return isSameDay(lastLaunchCal, Yesterday) || isSameDay(lastLaunchBeforeCal, Yesterday);
    }

    /**
     * Check if app is launched the first time today
     * @return boolean
     */
    public boolean isFirstLaunchToday() {
        return !isSameDay(currentLaunch, lastLaunch);
    }

    /**
     * Check if two Calendars fall on the same date.
     * @param calendarA Calendar
     * @param calendarB Calendar to compare
     * @return boolean
     */
    public final boolean isSameDay(Calendar calendarA, Calendar calendarB) {
        // Comparing formatted dates matches the calendar day in each Calendar's own zone, ignoring
        // the time of day.
        final String format = "yyyy/MM/dd";
        String todayString =  DateFormat.format(format, calendarA).toString();
        String lastString = DateFormat.format(format, calendarB).toString();
        return todayString.equals(lastString);
    }

    /**
     * Save the currentLaunch time.
     * If currentLaunch is the first launch today,
     * add the currentLaunch date to the end of the 'launchDays'.
     */
    public void recordLaunch() {

        // Since this method should be called each time the app starts,
        // it is the perfect timing to add a launch history.
        // If this is the first launch of the day, save its time.
        if (isFirstLaunchToday()) {

            // add the date of currentLaunch
            launchDays.add(currentLaunchTime);

            // now convert it to JSON array and save it to SharedPreferences
            JSONArray jsArray = new JSONArray();
            // Rewrites the whole list each time; it grows by one entry per launch day.
            for (int i = 0, arrayLength = launchDays.size(); i < arrayLength; i++) {
                try {
                    jsArray.put(i, launchDays.get(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // apply writes asynchronously; the fields in memory are not refreshed.
            preferences.edit().putString("launchDayList", jsArray.toString()).apply();

            if (isLaunchContinuous()) {
                // lastLaunch has not changed in this call, so this check is always true here.
                if (isFirstLaunchToday()) {
                    // increment 'launchDayCountInContinuous' and saves it
                    int updatedContinuous = continuousLaunchDays + 1;
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("launchDayCountInContinuous", updatedContinuous);
                    editor.apply();
                }
            } else {
                // Reset 'launchDayCountInContinuous'
                SharedPreferences.Editor editor = preferences.edit();
                // 1 means today is the first day of the new continuous period
                editor.putInt("launchDayCountInContinuous", 1);
                editor.apply();
            }
        }

        // record this launch as a last launch
        long currentLaunch = this.currentLaunchTime;
        // Written on every launch so the next launch can detect a new day.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("lastLaunchTime", currentLaunch);
        editor.apply();
    }
}
