/*
 * Fetches the JSON at the app's mt_list_data_url string resource with JsonFetchTask from
 * WebApiTestServer and checks the sort field of the result's meta object.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lastprojects111.tsukiaerudotest.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JsonFetchTaskTest {

    /** The older mini-quiz list, fetched as the list screen does with its own URL, comes from the stand-in through the setting. */
    @Test
    public void listUrlReachesStandInThroughSetting() throws Exception {
        WebApiTestServer.base();
        final JSONObject[] result = new JSONObject[1];
        // Only onResult matters to the test; the other callback methods are left empty.
        JsonFetchTask task = new JsonFetchTask(new JsonFetchTask.Callback() {
            public void onStart() {}
            public void onProgress(int progress) {}
            public void onResult(JSONObject json) {
                result[0] = json;
            }
            public void cancel() {}
        });

        task.execute(RuntimeEnvironment.getApplication().getString(R.string.mt_list_data_url));
        // Polls as the HTTP post test does: 50 ms sleeps with a main looper idle each, at most 200
        // rounds; if nothing arrives, result[0] stays null and the assert throws a
        // NullPointerException.
        for (int i = 0; i < 200 && result[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("新着順", result[0].getJSONObject("meta").getString("sort"));
    }
}
