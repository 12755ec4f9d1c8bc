// Stand-in for NCMB's local file helper (NCMBLocalFile), which the code names unnamed.FileStore:
// files live in the app's files directory.
package unnamed;

import java.io.File;

public class FileStore {
    public static File getFile(String name) {
        return new File(AdUtils.getClient().context.getFilesDir(), name);
    }

    /** Checks that NCMB is set up (the client context is there). */
    public static void init() {
        if (AdUtils.getClient() == null) {
            throw new IllegalStateException("NCMB is not initialized");
        }
    }
}
