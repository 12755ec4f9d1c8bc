/*
 * Creates the FileCache in a fixed subdirectory of the given cache directory and passes the
 * analytics reporter along to it.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

public class DiskCacheHolder {

    @NonNull
    public final FileCache cache;

    public DiskCacheHolder(
        @NonNull File cacheDir,
        @NonNull AnalyticsReporter ear) {
        cacheDir = new File(cacheDir, "com.five_corp");

        cache = new FileCache(cacheDir, ear);
    }

}
