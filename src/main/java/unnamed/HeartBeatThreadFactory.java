/*
 * Stateless thread factory, shared through INSTANCE, that creates a plain unstarted thread for
 * each runnable, always named heartbeat-information-executor.
 */
package unnamed;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.concurrent.ThreadFactory;

public final class HeartBeatThreadFactory implements ThreadFactory {
    public static final HeartBeatThreadFactory INSTANCE = new HeartBeatThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        int i = DefaultHeartBeatController.a;
        return new Thread(runnable, "heartbeat-information-executor");
    }
}
