package unnamed;

import android.os.Handler;

/**
 * Stand-in for a missing internal of the Five ad SDK (MediaStreamHandler), used by WeakMediaFileCallback.
 */
public class MediaStreamHandler {
    public Object onData(MovieFileIoMediator a0, byte[] a1, int a2, int a3, int a4) { return null; }
    public Handler handler;
    public Object onError(DetailedError a0) { return null; }
}
