package network2;

import animation.AnimationConfig;

import filesystem.UploadProgressSink;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.RequestBody$Companion$asRequestBody$1;

import streams.BufferedByteSink;
import streams.ByteSink;
import streams.ByteSource;
import streams.StreamAdapters;

public final class StreamRequestBody extends RequestBody {

    /**
     * Kind 0 streams an InputStream with a MediaType. Kind 1 wraps an asRequestBody target and
     * writes through an UploadProgressSink.
     */
    public final int kind;
    public final Object mediaTypeOrDelegate;
    public final Object inputOrContext;

    public StreamRequestBody(MediaType mediaType, InputStream input) {
        kind = 0;
        this.mediaTypeOrDelegate = mediaType;
        this.inputOrContext = input;
    }

    public StreamRequestBody(RequestBody$Companion$asRequestBody$1 target, AnimationConfig context) {
        kind = 1;
        this.mediaTypeOrDelegate = target;
        this.inputOrContext = context;

    }

    @Override
    public final long contentLength() {
        switch (kind) {
            default:
                return ((RequestBody$Companion$asRequestBody$1) mediaTypeOrDelegate).b.length();
            case 0:
                try {
                    // available() only estimates the readable bytes, and 0 is returned if it
                    // throws.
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
                return ((RequestBody$Companion$asRequestBody$1) mediaTypeOrDelegate).a;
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
                // An InputStream can be read only once, so OkHttp must not replay this body on a
                // retry.
                return true;
        }
    }

    @Override
    public final void writeTo(ByteSink sink) {
        switch (kind) {
            default:
                BufferedByteSink bufferedSink = StreamAdapters.buffer(new UploadProgressSink(sink, this, (AnimationConfig) inputOrContext));
                ((RequestBody$Companion$asRequestBody$1) mediaTypeOrDelegate).writeTo(bufferedSink);
                bufferedSink.flush();
                return;
            case 0:
                ByteSource source = null;
                try {
                    source = StreamAdapters.source((InputStream) this.inputOrContext);
                    sink.writeAll(source);
                } catch (Throwable error) {
                    // On failure the source is closed before rethrowing. A runtime error from
                    // close replaces the original error, and other close errors are dropped.
                    if (source != null) {
                        try {
                            source.close();
                        } catch (RuntimeException closeError) {
                            throw closeError;
                        } catch (Exception ignored) {
                        }
                    }
                    throw error;
                }

                try {
                    // On success the source is also closed, and checked errors from close are
                    // ignored.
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
