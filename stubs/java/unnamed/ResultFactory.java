package unnamed;

/**
 * Stand-in for the Five ad SDK's factory of payload-less results.
 */
public class ResultFactory {
    public static AdResult success() {
        return AdResult.success();
    }

    public static AdResult failure(DetailedError error) {
        return AdResult.failure2(error);
    }
}
