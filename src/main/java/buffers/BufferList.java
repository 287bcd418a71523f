package buffers;

/**
 * Combines native buffer access, iteration and indexed get in one type.
 */
public interface BufferList extends NativeBuffer, Iterable, markers.MappedMarker {
  Object get(int index);
}
