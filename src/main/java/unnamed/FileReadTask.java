/*
 * Performs one read of up to length bytes from a FileStreamHolder's stream and reports the outcome
 * through the holder's FileReadSession callback. A negative length or an IOException goes to
 * FileStreamHolder.handleError. A null stream is reported to the session's MediaLoader listener,
 * and then the holder's stream is closed. After any read that does not throw, the session's
 * scheduleRead is called.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;

public class FileReadTask implements Runnable {
    public final FileStreamHolder reader;
    public final int length;

    @Override
    public void run() {
        FileInputStream stream;

        // Checked first because new byte[length] would throw for a negative value; length 0 passes
        // and gives an empty block.
        if (this.length < 0) {
            FileStreamHolder.handleError(reader, new DetailedError(
                    DetailedErrorCode.FILE_READER_READ_NEGATIVE_LENGTH,
                    String.format("Request length: %d", this.length),
                    null
            ));
            return;
        }

        stream = reader.stream;

        // A null stream means the holder is closed or broken, so nothing is read.
        if (stream == null) {
            DetailedError error = new DetailedError(DetailedErrorCode.FILE_READER_READ_CLOSED_OR_BROKEN_READER);
            ((MediaLoader) ((FileReadSession) reader.callback).listener).reportError(error);
            reader.closeStream();
            return;
        }

        byte[] block = new byte[length];
        try {
            int amount;
            // A read returning 0, or -1 at end of stream, is reported as EMPTY_BYTES with amount
            // 0. Otherwise amount may be less than length, and only the first amount bytes of
            // block are valid.
            if ((amount = stream.read(block)) > 0) {
                ((FileReadSession) reader.callback).onDataRead(reader, block, amount);
            } else {
                ((FileReadSession) reader.callback).onDataRead(reader, FileStreamHolder.EMPTY_BYTES, 0);
            }
            ((FileReadSession) reader.callback).scheduleRead();
        } catch (IOException e) {
            FileStreamHolder.handleError(reader, new DetailedError(
                    DetailedErrorCode.FILE_READER_FILE_INPUT_STREAM_READ_ERROR
            ));
        }
    }

    public FileReadTask(FileStreamHolder reader, int length) {
        this.reader = reader;
        this.length = length;
    }
}
