/*
 * Sends byte progress to JavaScript as didSendNetworkData events, throttled to at most one per 100
 * ms except for the final update.
 */
package network2;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArrayBuilder;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.modules.network.NetworkingModule;

public final class ProgressReporter implements ProgressListener {

    public long lastEmitNanos;
    public Object reactContext;
    public int requestId;

    @Override
    public final void onProgress(long received, long total, boolean done) {
        long now = System.nanoTime();
        if (!done) {
            NetworkingModule.Companion_2.getClass();
            // 100000000 ns is 100 ms. With a last emit at t=0, a call at 50 ms is dropped and one
            // at 150 ms is sent; a done call skips this check.
            if (this.lastEmitNanos + 100000000L >= now) {
                return;
            }
        }

        ReactApplicationContext reactContext = (ReactApplicationContext) this.reactContext;
        if (reactContext != null) {
            WritableArray array = Arguments.createArray();
            ReadableArrayBuilder builder = new ReadableArrayBuilder(array);
            builder.add(this.requestId);
            builder.add((int) received);
            builder.add((int) total);
            reactContext.emitDeviceEvent("didSendNetworkData", array);
        }

        // Updated even when no context is set, so the throttle window still moves forward.
        this.lastEmitNanos = now;
    }

    public ProgressReporter() {
    }

    public ProgressReporter(int requestId, ReactApplicationContext reactContext, long lastEmitNanos) {
        this.requestId = requestId;
        this.reactContext = reactContext;
        this.lastEmitNanos = lastEmitNanos;
    }
}
