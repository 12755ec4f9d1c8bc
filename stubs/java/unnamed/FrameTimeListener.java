package unnamed;

import android.animation.TimeAnimator;

/**
 * Stand-in for the Five ad SDK's frame clock listener of its movie player. The stand-in player
 * renders no frames on the clock's ticks.
 */
public class FrameTimeListener implements TimeAnimator.TimeListener {
    public final FrameTimer timer;
    public final VideoPlayerController controller;

    public FrameTimeListener(FrameTimer timer, VideoPlayerController controller) {
        this.timer = timer;
        this.controller = controller;
    }

    @Override
    public void onTimeUpdate(TimeAnimator animation, long totalTime, long deltaTime) {
    }
}
