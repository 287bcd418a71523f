package network2;

import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import streams.BufferedByteSink;
import streams.ByteSink;
import streams.Deadline;
import streams.StreamAdapters;
import streams.StreamSink;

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
    public final long contentLength() {
        // 0 doubles as the not-yet-asked marker, so a delegate whose length is 0 is asked again on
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
    public final void writeTo(ByteSink sink) {
        OutputStream outputStream = sink.outputStream();
        ProgressOutputStream progressSink = new ProgressOutputStream(this, outputStream);
        StreamSink forwardingSink = new StreamSink(1, progressSink, new Deadline());
        BufferedByteSink bufferedProgressSink = StreamAdapters.buffer(forwardingSink);
        // This fills cachedLength before any bytes are written, so the length is known while
        // progress is reported.
        this.contentLength();
        this.delegate.writeTo(bufferedProgressSink);
        // Flushing pushes the buffered tail through the progress stream. Without it, those bytes
        // are neither sent nor counted.
        bufferedProgressSink.flush();
    }
}
