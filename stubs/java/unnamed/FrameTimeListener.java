package unnamed;

import android.animation.TimeAnimator;

/**
 * Stand-in for the Five ad SDK's frame clock listener: each animator tick moves the player's
 * frame timer to the animator's total time.
 */
public class FrameTimeListener implements TimeAnimator.TimeListener {
    public final FrameTimer frameTimer;
    public final VideoPlayerController videoPlayerController;

    public FrameTimeListener(FrameTimer frameTimer, VideoPlayerController videoPlayerController) {
        this.frameTimer = frameTimer;
        this.videoPlayerController = videoPlayerController;
    }

    @Override
    public void onTimeUpdate(TimeAnimator animation, long totalTime, long deltaTime) {
        frameTimer.elapsed = totalTime;
    }
}
