package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (ImpressionSessionStarter), used by VideoAdView.
 */
public class ImpressionSessionStarter implements Runnable {
    @Override
    public void run() {
    }
    public AdController adController;
    public AdInstance adInstance;
    public ImpressionSessionStarter(AdController adController, AdInstance adInstance) {
        this.adController = adController;
        this.adInstance = adInstance;
    }
}
