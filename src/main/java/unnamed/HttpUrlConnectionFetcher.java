/*
 * Wraps an HttpURLConnection behind HttpFetcher and turns each I/O failure into a
 * DetailedErrorCode result instead of an exception. Call connect first, then getResponseCode and
 * readBytes as needed, and closeStreams last. readBytes opens the body stream on its first call
 * and wraps it in GZIPInputStream when Content-Encoding mentions gzip. After closeStreams the
 * connection is null: readBytes and getResponseCode then throw NullPointerException, and connect
 * reports CONNECT_FAIL_OTHER_EXCEPTION.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.util.zip.GZIPInputStream;

public class HttpUrlConnectionFetcher implements HttpFetcher {
    public Result<Integer> readBytes(byte[] bytes) {
        // The stream is opened once and cached. Only the first call can fail with the
        // GET_INPUT_STREAM codes, and later calls keep reading the same stream.
        if (this.inputStream == null) {
            try {
                String encoding = this.connection.getContentEncoding();
                // contains matches values such as "x-gzip" or "gzip, br" as well as "gzip". A
                // missing header, which gives null, reads the raw stream.
                if (encoding != null && encoding.contains("gzip")) {
                    this.inputStream = new GZIPInputStream(this.connection.getInputStream());
                } else {
                    this.inputStream = this.connection.getInputStream();
                }
            } catch (SocketTimeoutException e) {
                return Result.failure(DetailedErrorCode.HTTP_URL_CONNECTION_GET_INPUT_STREAM_TIMEOUT);
            } catch (IOException e) {
                return Result.failure(DetailedErrorCode.HTTP_URL_CONNECTION_GET_INPUT_STREAM);
            }
        }
        try {
            // The count from read is returned as is: -1 at end of stream, otherwise up to
            // bytes.length. A read failure leaves inputStream set, so a later call retries on the
            // same stream.
            int readBytes = this.inputStream.read(bytes);
            return Result.success(readBytes);
        } catch (IOException e) {
            return Result.failure(DetailedErrorCode.HTTP_URL_CONNECTION_READ_INPUT_STREAM);
        }
    }

    public HttpUrlConnectionFetcher(HttpURLConnection connection) {
        this.connection = connection;
        this.inputStream = null;
    }

    public AdResult connect() {
        try {
            this.connection.connect();
        } catch (SocketTimeoutException e) {
            return AdResult.failure2(new DetailedError(DetailedErrorCode.HTTP_URL_CONNECTION_CONNECT_TIMEOUT, null, e));
        } catch (IOException e) {
            return AdResult.failure2(new DetailedError(DetailedErrorCode.HTTP_URL_CONNECTION_CONNECT_FAIL, null, e));
        } catch (Exception e) {
            return AdResult.failure2(new DetailedError(DetailedErrorCode.HTTP_URL_CONNECTION_CONNECT_FAIL_OTHER_EXCEPTION, null, e));
        }
        return AdResult.success();
    }

    public void closeStreams() {
        // Nulling the field after close makes a repeated close skip this stream.
        if (this.inputStream != null) {
            try {
                this.inputStream.close();
            } catch (IOException ignored) {
            }
            this.inputStream = null;
        }

        // A 4xx or 5xx response's body is read through getErrorStream rather than getInputStream,
        // so it is closed separately. Null means there is no error body.
        InputStream errorStream = this.connection.getErrorStream();
        if (errorStream != null) {
            try {
                errorStream.close();
            } catch (IOException ignored) {
            }
        }
        // With the reference dropped, a second closeStreams throws NullPointerException at
        // getErrorStream.
        this.connection = null;
    }

    public Result<Integer> getResponseCode() {
        try {
            // HttpURLConnection.getResponseCode connects by itself if connect has not run yet, so
            // this can also surface connection errors, reported as GET_RESPONSE_CODE.
            return Result.success(this.connection.getResponseCode());
        } catch (IOException e) {
            return Result.failure(DetailedErrorCode.HTTP_URL_CONNECTION_GET_RESPONSE_CODE);
        }
    }

    public HttpURLConnection connection;
    public InputStream inputStream;
}
