/*
 * Stores log events and uploads them in the background on one shared retry timer. Events in the
 * "crash" category go through the database writer, and all others go through SendLogTask. Every
 * report then arms a single main-thread Handler that runs an UploadTask 20 seconds later. Its
 * FlushCallback clears the handler and arms it again while LogEventCounter yields a count above
 * zero.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

public class AdEventReporter {

  /**
   * Static, so every instance shares one pending retry; null means no retry is scheduled.
   */
  public static Handler mainHandler;
  public ErrorReporter adManager;
  public final WeakReference<Context> contextRef;

  public AdEventReporter(Context context) {
    DatabaseHelper openHelper = new DatabaseHelper(context.getApplicationContext());
    DatabaseWrapper databaseWrapper = new DatabaseWrapper(openHelper);

    // Only the application context is kept, and only weakly, so RetryRunnable hands UploadTask
    // whatever get() returns at run time.
    this.contextRef = new WeakReference<>(context.getApplicationContext());
    this.adManager = new ErrorReporter(databaseWrapper);
  }

  public void sendReport(LogEvent logEvent) {
    if (logEvent.category.equals("crash")) {
      adManager.service.executeWrite(new LogEventInserter(adManager, logEvent));
    } else {
      new SendLogTask(adManager).execute(new LogEvent[]{logEvent});
    }

    this.scheduleRetry();
  }

  public final void scheduleRetry() {
    // A report that arrives while a retry is pending schedules nothing new, so the existing post
    // still fires 20 s after it was made.
    if (mainHandler == null) {
      mainHandler = new Handler(Looper.getMainLooper());
      mainHandler.postDelayed(new RetryRunnable(), 20000L);
    }

  }

  public class FlushCallback implements UploadTask.Callback {
    public void onComplete() {
      // The handler is cleared before the count check, so scheduleRetry below creates a fresh
      // handler instead of skipping.
      mainHandler.removeCallbacksAndMessages(null);
      AdEventReporter.mainHandler = null;
      if (adManager.service.executeWrite(new LogEventCounter(adManager)) > 0) {
        AdEventReporter.this.scheduleRetry();
      }
    }
  }

  public class RetryRunnable implements Runnable {
    public RetryRunnable() {
    }

    @Override
    public void run() {
      UploadTask logTask = new UploadTask(
          AdEventReporter.this.adManager,
          contextRef.get()
      );
      logTask.callback = new AdEventReporter.FlushCallback();
      logTask.execute(new Void[0]);
    }
  }
}
