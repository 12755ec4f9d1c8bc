/*
 * Skips a fixed number of bytes in a reader's stream and reports an error through FileStreamHolder
 * if that fails.
 */
package unnamed;

import java.io.IOException;

public class StreamSkipTask implements Runnable {


    @Override
    public void run() {

        long localSkipped = 0L;
        int cnt = 0;

        // skip may move fewer bytes than asked, or none. Each call counts as an attempt, up to 16
        // (0x10). If skipBytes is 1000 and every call returns 0, the loop stops after 16 attempts.
        while ( localSkipped < this.skipBytes && cnt < 0x10 ) {

            try {
                localSkipped += this.reader.stream.skip( this.skipBytes - localSkipped );
            }
            catch ( IOException e ) {

                FileStreamHolder.handleError(this.reader,
                        new DetailedError(DetailedErrorCode.FILE_READER_FILE_INPUT_STREAM_SKIP_ERROR));
                // An I/O failure is reported once and stops the task, so the shortfall error below
                // is not also sent.
                return;

            }
            ++cnt;
        }

        // Reached when the attempts ran out before skipBytes was covered.
        if ( localSkipped < this.skipBytes ) {

            FileStreamHolder.handleError( this.reader,
                    new DetailedError(DetailedErrorCode.FILE_READER_FILE_INPUT_STREAM_SKIP_EXCEED_THRESHOLD));

        }
    }

    public StreamSkipTask(FileStreamHolder reader, long skipBytes) {
        this.reader = reader;
        this.skipBytes = skipBytes;
    }

    public final FileStreamHolder reader;
    public final long skipBytes;
}
