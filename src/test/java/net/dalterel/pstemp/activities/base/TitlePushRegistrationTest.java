/*
 * Starts the title screen against the test web API, then polls the server's installations list
 * until it holds the token FirebaseMessaging reports, checking that the title registers the device
 * token when it starts.
 */
package net.dalterel.pstemp.activities.base;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessaging;

import net.dalterel.pstemp.contents.TitleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.WebApiTestServer;

@RunWith(RobolectricTestRunner.class)
public class TitlePushRegistrationTest {

    @Test
    public void startRegistersTheDeviceTokenWithTheServer() throws Exception {
        WebApiTestServer.base();
        Robolectric.buildActivity(TitleActivity.class).setup();
        // getResult reads the token task's value without waiting, after the title has been set up.
        String token = FirebaseMessaging.getInstance().getToken().getResult();

        String installations = "";
        // Up to 100 polls 50 ms apart, about five seconds, idling the main looper each time so
        // posted work runs.
        for (int i = 0; i < 100 && !installations.contains(token); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            installations = WebApiTestServer.request("GET", "/2013-09-01/installations", null);
        }
        // The whole response is the failure message; the check needs the exact deviceToken JSON
        // field form.
        assertTrue(installations, installations.contains("\"deviceToken\":\"" + token + "\""));
    }
}
