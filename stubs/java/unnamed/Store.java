package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Five ad SDK's small file store for its config and ad responses; the stand-in
 * keeps the bytes in memory.
 */
public class Store {
    public final Map<String, byte[]> files = new HashMap<>();

    public static String configFileName(long time) {
        return "config-" + time + ".json";
    }

    public void prepare(String name) {
    }

    public AdResult writeFile(byte[] data, String name) {
        files.put(name, data);
        return AdResult.success();
    }

    public AdResult save(byte[] data, String name) {
        return writeFile(data, name);
    }

    public AdResult deleteFile(String name) {
        files.remove(name);
        return AdResult.success();
    }

    public void deleteAd(MovieAdResponse ad) {
        files.remove(ad.cacheKey + ".response.json");
    }
}
