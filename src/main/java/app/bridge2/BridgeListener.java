/*
 * Callback interface that receives an event type string together with a Map payload.
 */
package app.bridge2;

import java.util.Map;

public interface BridgeListener extends listeners.BaseListener {
    void onEvent(String type, Map map);
}
