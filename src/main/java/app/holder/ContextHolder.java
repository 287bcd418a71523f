package app.holder;

import android.content.Context;

/**
 * Holds a context together with the component name it is bound to.
 */
public class ContextHolder {
    public final Context context;
    public final String component;

    public ContextHolder(Context context, String component) {
        this.context = context;
        this.component = component;
    }
}
