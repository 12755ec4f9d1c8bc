/*
 * Holds a status code with either a text body or a byte body; the no-argument constructor marks
 * the response invalid.
 */
package unnamed;

import androidx.annotation.Nullable;

public class ResponseData {
    public int code;
    public String text;
    public byte[] data;
    public final boolean valid;

    /**
     * Returns the text if set, otherwise the bytes decoded as UTF-8, otherwise null; an invalid
     * response always returns null.
     */
    @Nullable
    public String getContent() {
        if (text != null) {
            return text;
        } else if (data != null) {
            return new String(data, Charsets.UTF8);
        } else {
            return null;
        }
    }

    public ResponseData(int code) {
        valid = true;
        this.code = code;
        this.text = null;
        this.data = null;
    }

    public ResponseData(int code, String text) {
        valid = true;
        this.code = code;
        this.text = text;
        this.data = null;
    }

    public ResponseData(int code, byte[] data) {
        valid = true;
        this.code = code;
        this.text = null;
        this.data = data;
    }

    public ResponseData() {
        valid = false;
    }
}
