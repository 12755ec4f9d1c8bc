package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Five ad SDK's batch of ads fetched in one request; a loaded batch holds them.
 */
public class AdBatch {
    public static class Loaded extends AdBatch {
        public final List<MovieAdResponse> ads = new ArrayList<>();
    }
}
