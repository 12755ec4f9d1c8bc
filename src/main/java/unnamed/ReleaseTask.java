/*
 * Notifies the optional callback first, then clears the tracker reference held by the MoatState2
 * singleton; a throwable from that clear is logged and rethrown.
 */
package unnamed;

public class ReleaseTask extends SafeRunnable2 {
  public final MainThreadNotifier callback;

  public ReleaseTask(MainThreadNotifier callback) {
    this.callback = callback;
  }

  @Override
  public void execute() {
    MainThreadNotifier callback = this.callback;
    if (callback != null) {
      callback.notifyOnMain();
    }
    MoatState2 state = MoatState2.getInstance();
    try {
      state.trackerRef.set(null);
    } catch (Throwable e) {
      ErrorLogger.log(e);
      throw e;
    }
  }
}
