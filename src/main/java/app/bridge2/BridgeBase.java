/*
 * Empty abstract base type extended by BridgeFunction and ScopedBridge.
 */
package app.bridge2;

public abstract class BridgeBase {
}
