package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (ErrorBeaconTask), used by AdController.
 */
public class ErrorBeaconTask {
    public AdRequestManager adRequestManager;
    public AsyncRequest.RequestType requestType;
    public AdRequest2 adRequest2;
    public DetailedError detailedError;
    public AdInstance adInstance;
    public boolean booleanValue;
    public int intValue;
    public String string;
    public ErrorBeaconTask(AdRequestManager adRequestManager, AsyncRequest.RequestType requestType, AdRequest2 adRequest2, DetailedError detailedError, AdInstance adInstance, boolean booleanValue, int intValue, String string) {
        this.adRequestManager = adRequestManager;
        this.requestType = requestType;
        this.adRequest2 = adRequest2;
        this.detailedError = detailedError;
        this.adInstance = adInstance;
        this.booleanValue = booleanValue;
        this.intValue = intValue;
        this.string = string;
    }
}
