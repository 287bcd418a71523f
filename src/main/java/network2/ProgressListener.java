/*
 * Callback for byte progress, with a flag marking the last update.
 */
package network2;

public interface ProgressListener {

    void onProgress(long bytesWritten, long contentLength, boolean done);
}
