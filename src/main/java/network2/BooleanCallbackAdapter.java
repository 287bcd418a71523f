/*
 * Forwards a web view result to a React Native callback as a single Boolean argument; a
 * non-Boolean value fails the cast with ClassCastException.
 */
package network2;

import android.webkit.ValueCallback;

import com.facebook.react.bridge.Callback;

public final class BooleanCallbackAdapter implements ValueCallback {
    public final Callback callback;

    public BooleanCallbackAdapter(Callback callback) {
        super();
        this.callback = callback;
    }

    public final void onReceiveValue(Object value) {
        Object[] arguments = new Object[]{(Boolean) value};
        this.callback.invoke(arguments);
    }
}
