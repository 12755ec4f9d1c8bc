// Stand-in for NCMB's push service (NCMBFirebaseMessagingService): for each received message it
// hands the message's data to a(Bundle) and posts the notification that returns.
package com.nifcloud.mbaas.core;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.Random;

public class NCMBFirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
        Bundle data = new Bundle();
        for (Map.Entry<String, String> entry : message.getData().entrySet()) {
            data.putString(entry.getKey(), entry.getValue());
        }
        NotificationCompat.Builder builder = a(data);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(new Random().nextInt(), builder.build());
    }

    /** Builds the notification for one message; apps override it. */
    public NotificationCompat.Builder a(Bundle extras) {
        return new NotificationCompat.Builder(this, "com.nifcloud.mbaas.push.channel")
                .setSmallIcon(getApplicationInfo().icon)
                .setContentTitle(extras.getString("title"))
                .setContentText(extras.getString("message"));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
