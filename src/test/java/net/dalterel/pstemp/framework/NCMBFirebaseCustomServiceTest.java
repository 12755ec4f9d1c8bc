/*
 * Checks how NCMBFirebaseCustomService turns a push's data bundle into a posted notification.
 * deliver creates the service, passes it a RemoteMessage built from the bundle and returns the
 * first notification recorded by the NotificationManager shadow. With a title and an activity
 * already built, the title and message become the notification text and the tap intent opens that
 * activity. Without a title the app name is shown and the tap opens TitleActivity.
 */
package net.dalterel.pstemp.framework;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import net.dalterel.pstemp.activities.main.PrivacyPolicyActivity;
import net.dalterel.pstemp.contents.TitleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NCMBFirebaseCustomServiceTest {

    /** The host's part (Firebase messaging on a device): one push delivered to the service. */
    private Notification deliver(Bundle data) {
        NCMBFirebaseCustomService service = Robolectric.setupService(NCMBFirebaseCustomService.class);
        service.onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Each test starts with no notifications, so index 0 is the one this push posted.
        return shadowOf(manager).getAllNotifications().get(0);
    }

    @Test
    public void pushWithTitleAndMessageOpensTheActivityInFront() {
        // Building this activity first is what makes it the tap target asserted below.
        Robolectric.buildActivity(PrivacyPolicyActivity.class).setup();
        Bundle data = new Bundle();
        data.putString("title", "お知らせ");
        data.putString("message", "新しい診断が届きました");

        Notification notification = deliver(data);

        assertEquals("お知らせ", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("新しい診断が届きました", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("my_default_channel_id", notification.getChannelId());
        // getSavedIntent reads back the intent wrapped in the notification's content
        // PendingIntent, so its target and extras can be checked.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(PrivacyPolicyActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("お知らせ", tap.getStringExtra("title"));
    }

    @Test
    public void pushWithoutTitleUsesTheAppNameAndOpensTheTitle() {
        // No activity is built in this test, so the tap target asserted below differs from the
        // first test.
        Bundle data = new Bundle();
        data.putString("message", "新しい診断が届きました");

        Notification notification = deliver(data);

        assertEquals(RuntimeEnvironment.getApplication().getString(com.lastprojects111.tsukiaerudotest.R.string.app_name),
                notification.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(TitleActivity.class.getName(), tap.getComponent().getClassName());
    }
}
