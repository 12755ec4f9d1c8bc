/*
 * Immutable link from a buffer index and an offset to the ByteBuffer they refer to.
 */
package unnamed;

import java.nio.ByteBuffer;

public class BufferSlot {
	public final int index;
	public final int offset;
	public final ByteBuffer buffer;

	public BufferSlot(int index, int offset, ByteBuffer buffer) {
		this.index = index;
		this.offset = offset;
		this.buffer = buffer;
	}
}
