package app.mediasession;

import android.os.Bundle;

import java.util.Objects;

/** A session command: its custom action, its command code and its extras. Equal by action and code. */
public final class ClientWrapper {
    public final String action;
    public final int code;
    public final Bundle extras;

    public ClientWrapper(String action, int code, Bundle extras) {
        this.action = action;
        this.code = code;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClientWrapper && code == ((ClientWrapper) other).code && Objects.equals(action, ((ClientWrapper) other).action);
    }

    @Override
    public int hashCode() {
        return Objects.hash(action, code);
    }
}
