package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Five ad SDK's list of recent ad batches, whose files the cache keeps.
 */
public class AdBatchHistory {
    public final List<AdBatch> batches = new ArrayList<>();

    public List<AdBatch> toList() {
        return new ArrayList<>(batches);
    }
}
