/*
 * Immutable pair of a byte array and a count. Readers must stop at size, not at data.length.
 */
package unnamed;

import androidx.annotation.NonNull;

// 1フレーム分のエンコードされたデータの領域を保持する。
public class EncodedFrame {
    // フレームのデータ本体。
    @NonNull
    public final byte[] data;
    // フレームのサイズ。dataの領域のサイズは異なる場合があるため、このサイズ分だけ使用する。
    public final int size;

    public EncodedFrame(@NonNull byte[] data, int size) {
        this.data = data;
        this.size = size;
    }
}
