package app.bridge2;

/**
 * Kind of bridge event an entry is made for.
 */
public enum BridgeEventType {
    MODULE_CREATE
}
