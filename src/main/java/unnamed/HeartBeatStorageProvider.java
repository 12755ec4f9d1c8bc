/*
 * Provider that builds a new HeartBeatInfoStorage from the stored application context and
 * persistence key on every get() call. The constructor only records the two values, so no storage
 * exists until get() runs, and each call yields a distinct instance bound to the same key.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatInfoStorage;
import com.google.firebase.inject.Provider;

public final class HeartBeatStorageProvider implements Provider {
    public final Context applicationContext;
    public final String persistenceKey;

    @Override
    public final Object get() {
        Context applicationContext = this.applicationContext;
        String persistenceKey = this.persistenceKey;
        int ignored = DefaultHeartBeatController.a;
        return new HeartBeatInfoStorage(applicationContext, persistenceKey);
    }

    public HeartBeatStorageProvider(Context applicationContext, String hbStorageTag) {
        this.applicationContext = applicationContext;
        this.persistenceKey = hbStorageTag;
    }
}
