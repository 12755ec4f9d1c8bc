package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (ResumeRunnable), used by VideoPlayerController.
 */
public class ResumeRunnable implements Runnable {
    /** The stand-in player has no audio track to resume. */
    @Override
    public void run() {
    }
    public AdContainer2 adContainer2;
    public ResumeRunnable(AdContainer2 adContainer2) {
        this.adContainer2 = adContainer2;
    }
}
