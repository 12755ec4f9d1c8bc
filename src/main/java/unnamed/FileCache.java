/*
 * Reads and writes named files inside one data directory and reports file-system failures as a
 * DetailedError inside a Result or AdResult instead of throwing. Names are resolved against the
 * directory by getFile. listFiles returns bare names, while fileExists and getFileLength probe a
 * single file. saveData writes a file, makes it world-readable and syncs it. loadData first asks
 * getFileLength for the size and then reads that many bytes into one array.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FileCache {
    @NonNull
    public final File directory;
    @NonNull
    public final AnalyticsReporter errorLogger;

    public FileCache(@NonNull File directory, @NonNull AnalyticsReporter errorLogger) {
        this.directory = directory;
        this.errorLogger = errorLogger;
    }

    public Result<List<String>> listFiles() {
        final File[] files;
        try {
            // File.listFiles returns null, rather than throwing, when the path is not a directory
            // or an I/O error occurs. That case is handled below with the same error code but no
            // cause.
            files = this.directory.listFiles();
        } catch (SecurityException e) {
            return Result.failure(new DetailedError(DetailedErrorCode.FIVE_DIRECTORY_FILE_LIST_FILES_EXCEPTION, "Data directory path: " + this.directory.getAbsolutePath(), e));
        }

        if (files == null) {
            return Result.failure(new DetailedError(DetailedErrorCode.FIVE_DIRECTORY_FILE_LIST_FILES_EXCEPTION, "Data directory path: " + this.directory.getAbsolutePath(), null));
        }
        // Only names are kept, not full paths; an empty directory yields a successful empty list.
        final List<String> strings = new ArrayList<>();
        for (File file : files) {
            strings.add(file.getName());
        }

        return Result.success(strings);
    }

    public Result<Boolean> fileExists(String path) {
        final File file = this.getFile(path);
        final boolean exists;
        try {
            exists = file.exists();
        } catch (SecurityException e) {
            return Result.failure(new DetailedError(DetailedErrorCode.FIVE_DIRECTORY_FILE_EXISTS_EXCEPTION, "File path: " + file.getAbsolutePath(), e));
        }
        return Result.success(exists);
    }

    public AdResult saveData(@NonNull String path, @NonNull byte[] data) {
        final File file = this.getFile(path);

        // write the given data to the given file. set the contents to be readable.
        FileOutputStream fileOutputStream = null;
        try {
            // Opening a FileOutputStream truncates an existing file, so the data replaces earlier
            // contents rather than being appended.
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(data);

            // The second argument false grants read permission to all users, not only the owner.
            // If this fails, the bytes are already written but flush and sync are skipped, and the
            // finally block still closes the stream.
            final boolean setReadableResult = file.setReadable(true, false);
            if (!setReadableResult) {
                return AdResult.failure2(new DetailedError(DetailedErrorCode.FIVE_DIRECTORY_SAVE_DATA_SET_READABLE_FAILED, "File path: " + file.getAbsolutePath(), null));
            }

            fileOutputStream.flush();
            // Syncing the descriptor pushes the written bytes to the storage device before success
            // is reported.
            fileOutputStream.getFD().sync();
        } catch (SecurityException e) {
            return AdResult.failure2(new DetailedError(DetailedErrorCode.FIVE_DIRECTORY_SAVE_DATA_SECURITY_EXCEPTION, "File path: " + file.getAbsolutePath(), e));
        } catch (IOException e) {
            return AdResult.failure2(new DetailedError(DetailedErrorCode.FIVE_DIRECTORY_SAVE_DATA_IO_EXCEPTION, "File path: " + file.getAbsolutePath(), e));
        } finally {
            // The stream is null only when its constructor threw, and then there is nothing to
            // close. A close error does not change the result already chosen.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    Log.getStackTraceString(e);
                }
            }
        }

        return AdResult.success();
    }

    @NonNull
    public File getFile(@NonNull String p) {
        // Every other method resolves names through here, relative to the cache directory.
        return new File(this.directory, p);
    }

    public Result<Integer> getFileLength(String path) {
        final File file = this.getFile(path);
        final long longLength;
        try {
            // File.length returns 0 for a missing file instead of throwing, so a missing file
            // reports success with length 0.
            longLength = file.length();
        } catch (SecurityException e) {
            return Result.failure(new DetailedError(DetailedErrorCode.FIVE_DIRECTORY_FILE_LENGTH_EXCEPTION, "File path: " + file.getAbsolutePath(), e));
        }
        // The cast truncates lengths above Integer.MAX_VALUE; for example, a 3,000,000,000-byte
        // file becomes a negative int.
        return Result.success((int) longLength);
    }

    public Result<EncodedFrame> loadData(@NonNull String path) {
        // The size is taken before the file is opened, so the array matches the length at that
        // moment. Bytes added afterwards are not read.
        final Result<Integer> fileLengthResult = getFileLength(path);
        if (!fileLengthResult.isSuccess) {
            return Result.failure(fileLengthResult.error);
        }
        final int length = fileLengthResult.value;

        final File file = this.getFile(path);
        final byte[] result;
        BufferedInputStream inputStream = null;
        // pos counts the bytes filled so far, and loop counts the read calls.
        int pos = 0;
        int loop = 0;
        try {
            result = new byte[length];
            inputStream = new BufferedInputStream(new FileInputStream(file));

            // At most 16 read calls are made, each asking for all the remaining bytes. A
            // zero-length file skips the loop. If that file is actually missing, opening it above
            // already threw FileNotFoundException, which is caught as an IOException.
            while (pos < length && loop < 16) {
                int remain = length - pos;
                int readSize = inputStream.read(result, pos, remain);
                // read returns -1 at end of stream, which here means the file ended before the
                // length measured earlier.
                if (readSize < 0) {
                    // no more bytes available to read.
                    return Result.failure(new DetailedError(DetailedErrorCode.FIVE_DIRECTORY_LOAD_DATA_UNEXPECTED_EOF));
                } else {
                    pos += readSize;
                    loop += 1;
                }
            }
        } catch (OutOfMemoryError e) {
            // An OutOfMemoryError, for example from allocating the array, is returned as a failure
            // instead of propagating.
            return Result.failure(new DetailedError(DetailedErrorCode.FIVE_DIRECTORY_LOAD_DATA_OUT_OF_MEMORY, "File path: " + file.getAbsolutePath(), e));
        } catch (SecurityException e) {
            return Result.failure(new DetailedError(DetailedErrorCode.FIVE_DIRECTORY_LOAD_DATA_SECURITY_EXCEPTION, "File path: " + file.getAbsolutePath(), e));
        } catch (IOException e) {
            return Result.failure(new DetailedError(DetailedErrorCode.FIVE_DIRECTORY_LOAD_DATA_IO_EXCEPTION, "File path: " + file.getAbsolutePath(), e));
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Log.getStackTraceString(e);
                }
            }
        }
        // Reached when 16 read calls together returned fewer bytes than the measured length.
        if (pos < length) {
            return Result.failure(new DetailedError(DetailedErrorCode.FIVE_DIRECTORY_LOAD_DATA_INPUT_STREAM_READ_EXCEED_THRESHOLD));
        }

        // The length passed here always equals the array size.
        return Result.success(new EncodedFrame(result, length));
    }
}
