/*
 * Deletes cache files through the FileCache held by a DiskCacheHolder and reports outcomes as
 * AdResult values. deleteEntry removes an entry's file and then its success marker file, stopping
 * at the first failure.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

public class CacheEntryRemover {
    @NonNull
    public final DiskCacheHolder store;

    /**
     * A file that is already absent counts as success, so repeating a delete returns success
     * again. A failed existence check passes its error through. A false return from delete and a
     * SecurityException each yield their own error code, with the absolute path.
     */
    public final AdResult deleteFile(@NonNull String filePath) {
        AdResult result;
        FileCache cache = store.cache;
        Result exists = cache.fileExists(filePath);
        if (!exists.isSuccess) {
            result = AdResult.failure2(exists.error);
        } else {
            if (!((Boolean) exists.value)) {
                result = AdResult.success();
            } else {
                File file = cache.getFile(filePath);

                try {
                    boolean deleted = file.delete();
                    if (!deleted) {
                        DetailedError detailed = new DetailedError(
                            DetailedErrorCode.FIVE_DIRECTORY_FILE_DELETE_FAILED,
                            "File path: " + file.getAbsolutePath(),
                            null
                        );
                        return AdResult.failure2(detailed);
                    }
                    result = AdResult.success();
                } catch (SecurityException exception) {
                    DetailedError detailed = new DetailedError(
                        DetailedErrorCode.FIVE_DIRECTORY_FILE_DELETE_EXCEPTION,
                        AdUtils.newBuilder("File path: ").append(file.getAbsolutePath()).toString(),
                        exception
                    );
                    return AdResult.failure2(detailed);
                }
            }
        }
        return result;
    }
    /**
     * The entry is deleted first, then the marker. If the entry delete fails, the marker is left
     * in place; if the marker delete fails, the entry file is already gone.
     */
    public AdResult deleteEntry(@NonNull String entryKey) {
        AdResult entryResult = deleteFile(entryKey);
        if (!entryResult.isSuccess) {
            return AdResult.failure2(entryResult.error);
        }
        AdResult manifestResult = deleteFile(ResourceNames.successMarker(entryKey));
        if (!manifestResult.isSuccess) {
            return AdResult.failure2(manifestResult.error);
        }
        return AdResult.success();
    }

    public CacheEntryRemover(@NonNull DiskCacheHolder store) {
        this.store = store;
    }
}
