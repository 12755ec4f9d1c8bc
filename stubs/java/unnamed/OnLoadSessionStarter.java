package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (OnLoadSessionStarter), used by VideoAdView.
 */
public class OnLoadSessionStarter implements Runnable {
    @Override
    public void run() {
    }
    public AdController adController;
    public AdInstance adInstance;
    public OnLoadSessionStarter(AdController adController, AdInstance adInstance) {
        this.adController = adController;
        this.adInstance = adInstance;
    }
}
