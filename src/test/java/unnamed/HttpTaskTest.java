/*
 * Posts an ema entry through HttpTask to WebApiTestServer, then asks the server's list endpoint
 * for stored entries. It expects one whose id is the string the task returned and whose name and
 * message match what was sent.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpTaskTest {

    /** A post built with the ema board's own URL reaches the stand-in through the setting and is stored there. */
    @Test
    public void codeUrlReachesStandInThroughSetting() throws Exception {
        // base() runs before the task is built, so the server is ready for the first request.
        WebApiTestServer.base();
        final String[] answer = new String[1];
        HttpTask task = new HttpTask("https://app-server.example/app-ema/insert", 1);
        task.stringCallback = new HttpTask.StringCallback() {
            public void onPreExecute() {}
            public void doInBackground() {}
            public void onPostExecute(String string) {
                answer[0] = string;
            }
        };
        HashMap<String, String> params = new HashMap<>();
        // System.nanoTime() makes the message unique per run, so the contains check cannot match
        // an entry left by an earlier run.
        String message = "task" + System.nanoTime();
        params.put("appname", "tsukiaerudotest");
        params.put("name", "花子");
        params.put("message", message);
        params.put("firstEmaId", "0");
        task.buildQuery(params);

        task.execute();
        // The answer arrives through the main looper, so the loop sleeps and idles it until
        // answer[0] is set, giving up after 200 tries of 50 ms, about 10 seconds.
        for (int i = 0; i < 200 && answer[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The id in the listing is unquoted, so answer[0] is expected to be the new entry's id as
        // plain digits.
        assertTrue(WebApiTestServer.request("POST", "/app-ema/list/0", "appname=a").contains("{\"id\":" + answer[0] + ",\"name\":\"花子\",\"message\":\"" + message + "\""));
    }
}
