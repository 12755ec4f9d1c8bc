/*
 * Tracks cache file sinks by file name in two maps chosen by whether the key has a signature:
 * persistentFiles for signed keys and temporaryFiles for the rest. One lock guards both maps, so
 * lookups, inserts and removals from different threads see a consistent state. Callers get sinks
 * through getOrCreateFile or getFilesForRequest, and getFilePath turns a tracked sink back into an
 * absolute path.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocalCacheFileManager {
    public final Map<String, FileSink> persistentFiles = new HashMap<>();
    public final Map<String, FileSink> temporaryFiles = new HashMap<>();

    @NonNull
    public final CacheEntryRemover cacheLocator;

    @NonNull
    public final HandlerThread handlerThread;

    /**
     * Single monitor for both maps; sink creation happens outside it only through
     * getOrCreateFile's own block.
     */
    public final Object lock;

    @Nullable
    public Handler handler;

    /**
     * Only temporary (unsigned) sinks are listed; the list is a fresh copy made under the lock.
     */
    public List<String> listFileNames() {
        synchronized (lock) {
            List<String> result = new ArrayList<>();
            for (FileSink sink : temporaryFiles.values()) {
                result.add(sink.path);
            }
            return result;
        }
    }


    /**
     * A null key gives null. The map is chosen by hasSignature exactly as in getOrCreateFile, and
     * a path comes back only when a sink exists and its isCancelled() returns true; in every other
     * case the result is null.
     */
    @Nullable
    public String getFilePath(@Nullable CacheKey key) {
        if (key == null) {
            return null;
        }
        String fileName = ResourceNames.fileNameFor(key);
        FileSink file;
        if (key.hasSignature) {
            synchronized (lock) {
                file = persistentFiles.get(fileName);
            }
        } else {
            synchronized (lock) {
                file = temporaryFiles.get(fileName);
            }
        }
        if (file != null && file.isCancelled()) {
            CacheEntryRemover remover = file.store;
            String path = file.path;
            return remover.store.cache.getFile(path).getAbsolutePath();
        }
        return null;
    }

    public LocalCacheFileManager(@NonNull CacheEntryRemover cacheLocator) {
        this.cacheLocator = cacheLocator;
        this.handlerThread = new HandlerThread("LocalCacheFileCollection");
        this.lock = new Object();
    }

    @NonNull
    public FileSink getOrCreateFile(@NonNull CacheKey key) {
        String path = ResourceNames.fileNameFor(key);
        FileSink file;
        synchronized (lock) {
            Map<String, FileSink> files = key.hasSignature ? persistentFiles : temporaryFiles;
            file = files.get(path);
            if (file == null) {
                file = new FileSink(handler, cacheLocator, path, key.hasSignature, false);
                files.put(path, file);
            }
        }
        return file;
    }

    /**
     * Returns one sink per resource in the response's order; repeated keys return the same sink
     * object more than once.
     */
    public List<FileSink> getFilesForRequest(MovieAdResponse response) {
        List<FileSink> files = new ArrayList<>();
        for (CacheKey resource : response.resources) {
            FileSink file = getOrCreateFile(resource);
            files.add(file);
        }
        return files;
    }

    /**
     * Only the temporary map is touched, so a persistent sink with the same name stays tracked.
     */
    public void removeFile(String path) {
        synchronized (lock) {
            temporaryFiles.remove(path);
        }
    }
}
