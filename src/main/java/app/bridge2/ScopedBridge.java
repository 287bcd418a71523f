/*
 * BridgeBase that keeps the given Producer in its final delegate field.
 */
package app.bridge2;

public final class ScopedBridge extends BridgeBase {
    public final fn.Producer delegate;

    public ScopedBridge(BridgeEventType type, fn.Producer producer) {
        this.delegate = producer;
    }
}
