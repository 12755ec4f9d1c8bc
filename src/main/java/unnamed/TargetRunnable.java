/*
 * When run, reports the target controller as prepared to that controller's own listener.
 */
package unnamed;

public class TargetRunnable implements Runnable {

    public final VideoPlayerController target;

    public TargetRunnable(VideoPlayerController target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.listener.handlePrepared(target);
    }
}
