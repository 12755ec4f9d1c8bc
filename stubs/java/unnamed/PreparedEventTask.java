package unnamed;

/**
 * Stand-in for the Five ad SDK's task that tells a movie stream's reader, on its thread, that the
 * stream is ready to read.
 */
public class PreparedEventTask implements Runnable {
    public final MediaStreamHandler handler;
    public final PreparedEvent event;

    public PreparedEventTask(MediaStreamHandler handler, PreparedEvent event) {
        this.handler = handler;
        this.event = event;
    }

    @Override
    public void run() {
        handler.onPrepared(event);
    }
}
