/*
 * Holds weak references to banner views and polls them every 200 ms on a timer thread while any
 * are still alive. Each poll posts a batch runnable with the live views to the main looper. The
 * lock guards both the listener list and the timer field, which registrations and the timer task
 * share. The timer starts on the first registration.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BatchScheduler {
    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final long delayMillis = 200;
    public final WeakListCollector<BannerView> listeners = new WeakListCollector<>();

    // Timerが切れたらヘルパーを呼ぶ
    public Timer timer = null;

    public void addListener(BannerView listener) {
        synchronized (lock) {
            // 既に存在する場合 nop
            for (BannerView existingListener : listeners.getLive())
                if (existingListener == listener)
                    return;

            // 登録
            listeners.refs.add(new WeakReference<>(listener));

            // タイマ設定
            if (timer == null) {
                this.timer = new Timer();
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        List<BannerView> activeListeners;
                        synchronized (lock) {
                            activeListeners = listeners.getLive();

                            // 無駄にポーリングしないようにタイマーを止める
                            if (timer != null && activeListeners.isEmpty()) {
                                // After cancelling, the next addListener finds a null timer and
                                // starts a new one, so polling resumes.
                                timer.cancel();
                                timer = null;
                            }
                        }

                        // This runs outside the lock; getLive returns a new list, so the posted
                        // runnable holds its own copy.
                        if (!activeListeners.isEmpty()) {
                            BatchRunnable r = new BatchRunnable(activeListeners);
                            // メインスレッドからlistenerインターフェイス呼び出し
                            handler.post(r);
                        }
                    }
                };
                timer.schedule(timerTask, delayMillis, delayMillis);
            }
        }
    }
}
