/*
 * Contract for a native buffer: length, capacity, byte writes and a direct ByteBuffer view.
 */
package buffers;

import java.nio.ByteBuffer;

public interface NativeBuffer {
  ByteBuffer toDirectBuffer();

  int getLength();

  void write(byte[] data, int offset, int length);

  int getCapacity();
}
