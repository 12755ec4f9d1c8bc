/*
 * Holds the state of a frame-driven TimeAnimator timer: whether it is running, its start and last
 * frame times, and an enabled flag. A new timer starts stopped, with no animator, both times at
 * zero, and enabled.
 */
package unnamed;

import android.animation.TimeAnimator;
import android.annotation.TargetApi;

import androidx.annotation.Nullable;

@TargetApi(16)
public class FrameTimer{
    public Object dirty; // stand-in member
    public boolean running;

    @Nullable
    public TimeAnimator animator;

    public long startTime;

    public long lastTime;

    public boolean enabled;

    public interface Listener{}

    public FrameTimer(){
        this.running = false;
        this.animator = null;
        this.startTime = 0L;
        this.lastTime = 0L;
        this.enabled = true;
    }
}
