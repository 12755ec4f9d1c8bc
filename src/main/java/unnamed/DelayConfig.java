/*
 * Holds one delay in milliseconds, 1000 unless changed afterwards.
 */
package unnamed;

public class DelayConfig implements ButtonAnimationCallback {

    public DelayConfig() {
        delayMillis = 1000;
    }

    public int delayMillis;
}
