/*
 * Builds the system notification for an incoming push message and routes its tap back into the
 * app. The override of a reads title and message from the extras and picks the target activity
 * from the application's lifecycle tracker. It then wraps the extras in a PendingIntent, creates a
 * notification channel on Android O and later, and returns the configured builder. onCreate looks
 * up the app's own ApplicationInfo.
 */
package net.dalterel.pstemp.framework;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.content.res.ResourcesCompat;

import com.nifcloud.mbaas.core.NCMBFirebaseMessagingService;
import com.socdm.d.adgeneration.R;

import java.util.Random;

import net.dalterel.pstemp.contents.TitleActivity;

import unnamed.ActivityLifecycleTracker;

public class NCMBFirebaseCustomService extends NCMBFirebaseMessagingService {
    @Override
    public NotificationCompat.Builder a(Bundle extras) {
        // 通知のメッセージを取得
        String title = extras.getString("title") != null? extras.getString("title"): getString(R.string.app_name);
        String message = extras.getString("message") != null? extras.getString("message"): "";

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        BitmapFactory.decodeResource(getResources(), com.lastprojects111.tsukiaerudotest.R.drawable.ic_launcher);

        // The cast relies on TrackingApp being the application class; its tracker is registered in
        // TrackingApp.onCreate.
        TrackingApp app = (TrackingApp)getApplication();
        ActivityLifecycleTracker activityLifecycleCallbacks = app.lifecycleCallbacks;

        Intent intent;
        // A count above zero means an app activity is alive, and SINGLE_TOP reuses it if it is
        // already on top instead of stacking a copy. Otherwise TitleActivity starts, and CLEAR_TOP
        // drops any activities above an existing instance of it.
        if(activityLifecycleCallbacks.activityCount > 0) {
            // アプリのアクティビティが動いていれば現在のアクティビティを開く
            intent = new Intent(this, activityLifecycleCallbacks.currentActivityClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }else{
            intent = new Intent(this, TitleActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        //NCMBからの情報をextrasごとインテントに渡す
        intent.putExtras(extras);

        // A random request code makes each PendingIntent distinct, so FLAG_UPDATE_CURRENT doesn't
        // overwrite the extras held by an earlier notification's intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, new Random().nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager notificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);
        String DEFAULT_CHANNEL_ID = "my_default_channel_id";
        // Channels exist only from Android O; re-creating an existing id keeps the user's settings
        // for it, so this runs on every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel channel = new NotificationChannel(DEFAULT_CHANNEL_ID, "My Notifications", NotificationManager.IMPORTANCE_DEFAULT);
            // Configure the notification channel.
            channel.setDescription("Channel description");

// Sets whether notifications posted to this channel should display notification lights.
            channel.enableLights(true);
            channel.setLightColor(ResourcesCompat.getColor(getResources(), com.lastprojects111.tsukiaerudotest.R.color.main_color, null));

// Sets whether notifications posted to this channel can vibrate.
            channel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            channel.enableVibration(true);
            if(notificationManager != null)
            notificationManager.createNotificationChannel(channel);

        }

        // The builder takes the channel id on every version; below O the id is ignored and the
        // builder's own sound and vibration apply.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(getApplicationContext(), DEFAULT_CHANNEL_ID);

        // The vibrate pattern gives three 200 ms buzzes separated by 100 ms pauses.
        notificationBuilder.setAutoCancel(true)
                .setSmallIcon(com.lastprojects111.tsukiaerudotest.R.drawable.ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
                .setTicker(message)
                .setVibrate(new long[]{0, 200, 100, 200, 100, 200})
                .setSound(soundUri)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        return notificationBuilder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ApplicationInfo appInfo;
        try {
            appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            appInfo.packageName = "net.dalterel.pstemp.contents"; //実際のプロジェクトのパッケージ名を書く
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup failure is rethrown unchecked, so a missing entry for the app's own
            // package makes service creation fail.
            throw new IllegalArgumentException(e);
        }
    }
}
