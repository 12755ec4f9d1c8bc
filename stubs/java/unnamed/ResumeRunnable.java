package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (ResumeRunnable), used by VideoPlayerController.
 */
public class ResumeRunnable {
    public AdContainer2 adContainer2;
    public ResumeRunnable(AdContainer2 adContainer2) {
        this.adContainer2 = adContainer2;
    }
}
