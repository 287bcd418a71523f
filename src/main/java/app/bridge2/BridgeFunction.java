/*
 * Wraps a two-argument Kotlin Function2 in a BridgeBase and exposes it unchanged through the final
 * function field.
 */
package app.bridge2;

import kotlin.jvm.functions.Function2;

public final class BridgeFunction extends BridgeBase {
    public final Function2 function;

    public BridgeFunction(Function2 function2) {
        super();
        BridgeEventType type = BridgeEventType.MODULE_CREATE;
        this.function = function2;
    }
}
