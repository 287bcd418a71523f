/*
 * Native buffer that is also iterable and reads elements by index.
 */
package buffers;

public interface BufferList extends NativeBuffer, Iterable, kotlin.jvm.internal.markers.KMappedMarker {
  Object get(int index);
}
