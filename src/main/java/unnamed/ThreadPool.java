/*
 * Starts threadCount HandlerThreads at once and keeps them in start order; each name is a fixed
 * prefix plus the index, counting from 0. A zero or negative count starts none.
 */
package unnamed;

import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.List;

public class ThreadPool {
    public int nextIndex;
    public final List<HandlerThread> threads;

    public ThreadPool(int threadCount){
        this.threads = new ArrayList<>();

        for(int i = 0; i < threadCount; i++) {
            HandlerThread t = new HandlerThread(Util.concatStrInt("com.five-corp.player-thread-", i));
            t.start();
            this.threads.add(t);
        }

        nextIndex = 0;
    }
}
