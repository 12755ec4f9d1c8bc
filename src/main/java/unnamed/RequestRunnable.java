/*
 * Writes an empty success-marker file for the sink's path through the cache; on failure, it
 * reports the error and stops. On success, it sets cancelled under the sink's lock, calls
 * onComplete, and then reposts a PendingRequestTask if listeners were waiting.
 */
package unnamed;

public class RequestRunnable implements Runnable {
  public final FileSink owner;
  public final FileSink.WriteCallback callback;

  @Override
  public void run() {
    String fileName = ResourceNames.successMarker(owner.path);
    Result<Void> res = owner.store.store.cache.saveData(fileName, new byte[0]);
    if (!res.isSuccess) {
      callback.onError(res.error);
      return;
    }
    boolean tryNextTime = false;
    synchronized (owner.lock) {
      owner.cancelled = true;
      tryNextTime = !owner.listeners.isEmpty();
    }
    callback.onComplete();
    if (tryNextTime) {
      owner.handler.post(new PendingRequestTask(owner));
    }
  }

  public RequestRunnable(FileSink target, FileSink.WriteCallback callback) {
    owner = target;
    this.callback = callback;
  }
}
