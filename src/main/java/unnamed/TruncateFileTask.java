/*
 * Shrinks the writer's file to length bytes when run; an IOException is reported through
 * FileWriterHolder.notifyError instead of being thrown.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.FileChannel;

public class TruncateFileTask implements Runnable {

    public final FileWriterHolder writer;
    public final int length;

    public TruncateFileTask(FileWriterHolder w, int l) {
        this.writer = w;
        this.length = l;
    }

    @Override
    public void run() {
        FileChannel ch = this.writer.stream.getChannel();

        try {
            // FileChannel.truncate leaves a file of length bytes or fewer unchanged, so this never
            // grows the file.
            ch.truncate(length);
        } catch (IOException e) {
            FileWriterHolder.notifyError(this.writer, new DetailedError(DetailedErrorCode.FILE_WRITER_FILE_OUTPUT_STREAM_TRUNCATE_ERROR));
        }
    }
}
