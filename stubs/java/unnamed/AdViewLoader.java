package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (AdViewLoader), used by AdController.
 */
public class AdViewLoader {
    public Object layoutView;
    public Object extendedMode;
    public Object exposureMonitor;
    public Object tracker;
    public Object playerSupport;
    public Object resources;
    public Object analytics;
    public Object mediaConfig;
    public Object viewFactory;
    public Object creativeListener;
    public Object context;
    public Object controller;
}
