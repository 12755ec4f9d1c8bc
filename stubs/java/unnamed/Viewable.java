package unnamed;

/**
 * Stand-in for the Five ad SDK's public ad interface (FiveAdInterface): what an ad view tells its
 * listener about itself.
 */
public interface Viewable {
    default String getAdId() {
        return null;
    }

    default String adTitle() {
        return null;
    }

    default String getResponseText() {
        return null;
    }
}
