// Stand-in for Firebase Cloud Messaging's token source (FirebaseMessaging.getToken), which needs
// Google's servers: it answers one device token per run, made on this machine.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final String token = "stand-in-" + UUID.randomUUID();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        // Already complete here; the real task completes later.
        return Tasks.forResult(token);
    }
}
