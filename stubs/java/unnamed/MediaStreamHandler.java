package unnamed;

import android.os.Handler;

/**
 * Stand-in for the Five ad SDK's reader side of a movie stream: it gets the data, the "prepared"
 * notice and errors on its handler's thread. The stand-in reader keeps nothing.
 */
public class MediaStreamHandler {
    public Handler handler;

    public void onData(MovieFileIoMediator mediator, byte[] data, int offset, int size, int position) {
    }

    public void onPrepared(PreparedEvent event) {
    }

    public void onError(DetailedError error) {
    }
}
