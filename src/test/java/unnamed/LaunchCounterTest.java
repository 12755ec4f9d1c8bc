package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.TimeZone;

/** The login bonus streak: one count per JST day in a row, back to 1 after a missed day. */
@RunWith(RobolectricTestRunner.class)
public class LaunchCounterTest {

    /**
     * clear() zeroes the minutes, seconds and milliseconds, so jst(3, 0) is exactly midnight JST.
     */
    private static long jst(int day, int hour) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"));
        c.clear();
        c.set(2026, Calendar.MARCH, day, hour, 0);
        return c.getTimeInMillis();
    }

    /**
     * Reading through a fresh counter checks the stored value, not the fields of the instance that
     * recorded the launch.
     */
    private static int launch(Activity activity, long time) {
        LaunchCounter counter = new LaunchCounter(activity, time);
        counter.recordLaunch();
        return new LaunchCounter(activity, time).continuousLaunchDays;
    }

    @Test
    public void streakCountsDaysInARowAndRestartsAfterAGap() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        assertEquals(1, launch(activity, jst(1, 9)));
        assertEquals(2, launch(activity, jst(2, 23)));
        // a second launch on the same day neither counts again nor breaks the streak
        LaunchCounter sameDay = new LaunchCounter(activity, jst(2, 23) + 30 * 60 * 1000);
        assertFalse(sameDay.isFirstLaunchToday());
        assertEquals(2, launch(activity, jst(2, 23) + 30 * 60 * 1000));
        // 00:30 JST is already the next day
        assertTrue(new LaunchCounter(activity, jst(3, 0) + 30 * 60 * 1000).isLaunchContinuous());
        // That launch comes only one hour after the 23:30 launch, yet it counts as a new day
        // because days split at JST midnight.
        assertEquals(3, launch(activity, jst(3, 0) + 30 * 60 * 1000));
        // day 4 missed
        assertFalse(new LaunchCounter(activity, jst(5, 12)).isLaunchContinuous());
        // Day 5 follows day 3 with one day missed, so the streak restarts at 1.
        assertEquals(1, launch(activity, jst(5, 12)));
        assertEquals(2, launch(activity, jst(6, 12)));
    }
}
