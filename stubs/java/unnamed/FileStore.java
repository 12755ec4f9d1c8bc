package unnamed;

import java.io.File;

/**
 * Stand-in for a missing internal of the Five ad SDK (FileStore), used by FileSink.
 */
public class FileStore {
    public Result<Boolean> fileExists(String a0) { return null; }
    public ErrorReporter reporter;
    public File getFile(String a0) { return null; }
}
