/*
 * Passes a request body's bytes through a ProgressOutputStream so the writing can be observed,
 * while type and length come from the wrapped body.
 */
package network2;

import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

/**
 * A wrapper for a {@link RequestBody} that monitors the upload progress.
 */
public final class ProgressRequestBody extends RequestBody {

    public final RequestBody delegate;
    public final ProgressReporter listener;

    // Length of the delegate, asked for once and then cached

    public long cachedLength;

    public ProgressRequestBody(RequestBody delegate, ProgressReporter listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public final long contentLength() throws java.io.IOException {
        // Zero also means "not yet asked", so a delegate whose length is 0 gets queried again on
        // every call.
        if (this.cachedLength == 0L) {
            this.cachedLength = this.delegate.contentLength();
        }

        return this.cachedLength;
    }

    @Override
    public final MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public final void writeTo(BufferedSink sink) throws java.io.IOException {
        OutputStream outputStream = sink.outputStream();
        ProgressOutputStream progressSink = new ProgressOutputStream(this, outputStream);
        Sink forwardingSink = Okio.sink(progressSink);
        BufferedSink bufferedProgressSink = Okio.buffer(forwardingSink);
        // Fills the cached length before any bytes go through the progress stream.
        this.contentLength();
        this.delegate.writeTo(bufferedProgressSink);
        // Without this flush, bytes still held in the Okio buffer would never reach the outer
        // sink.
        bufferedProgressSink.flush();
    }
}
