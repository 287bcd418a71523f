/*
 * A request body with two modes chosen by the constructor. Kind 0 streams an InputStream once
 * under a given media type. Kind 1 delegates to another body and routes its writes through an
 * UploadProgressSink. The two Object fields hold different types in each mode and are cast on
 * every use.
 */
package network2;

import uploads.ProgressListener;

import filesystem.UploadProgressSink;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public final class StreamRequestBody extends RequestBody {

    public final int kind;
    public final Object mediaTypeOrDelegate;
    public final Object inputOrContext;

    public StreamRequestBody(MediaType mediaType, InputStream input) {
        kind = 0;
        this.mediaTypeOrDelegate = mediaType;
        this.inputOrContext = input;
    }

    public StreamRequestBody(RequestBody target, ProgressListener context) {
        kind = 1;
        this.mediaTypeOrDelegate = target;
        this.inputOrContext = context;

    }

    @Override
    public final long contentLength() throws IOException {
        // Any kind other than 0 takes the default branch, which is the delegate mode.
        switch (kind) {
            default:
                return ((RequestBody) mediaTypeOrDelegate).contentLength();
            case 0:
                try {
                    // available() counts only the bytes readable without blocking, so this can be
                    // less than the whole stream; a failure reports 0.
                    return ((InputStream) inputOrContext).available();
                } catch (IOException ignored) {
                    return 0L;
                }
        }
    }

    @Override
    public final MediaType contentType() {
        switch (kind) {
            default:
                return ((RequestBody) mediaTypeOrDelegate).contentType();
            case 0:
                return (MediaType) mediaTypeOrDelegate;
        }
    }

    @Override
    public boolean isOneShot() {
        switch (kind) {
            default:
                return super.isOneShot();
            case 0:
                // A stream can be read only once, so OkHttp must not retry by writing this body
                // again.
                return true;
        }
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        switch (kind) {
            default:
                BufferedSink bufferedSink = Okio.buffer(new UploadProgressSink(sink, this, (ProgressListener) inputOrContext));
                ((RequestBody) mediaTypeOrDelegate).writeTo(bufferedSink);
                // The flush pushes buffered bytes through the progress sink into the real sink
                // before returning.
                bufferedSink.flush();
                return;
            case 0:
                Source source = null;
                try {
                    source = Okio.source((InputStream) this.inputOrContext);
                    sink.writeAll(source);
                } catch (Throwable error) {
                    // If opening the source failed, it is still null and nothing gets closed.
                    if (source != null) {
                        try {
                            source.close();
                        } catch (RuntimeException closeError) {
                            // An unchecked error from close replaces the original failure; checked
                            // close errors are dropped, so the original failure is rethrown.
                            throw closeError;
                        } catch (Exception ignored) {
                        }
                    }
                    throw error;
                }

                try {
                    source.close();
                    break;
                } catch (RuntimeException closeError) {
                    throw closeError;
                } catch (Exception ignored) {
                    break;
                }
        }
    }

}
