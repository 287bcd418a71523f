// Stand-in for expo-app-metrics' session-wide attributes (empty until set).
package sessionattributes

import java.util.concurrent.atomic.AtomicReference

object SessionAttributes {
    @JvmStatic
    val current: AtomicReference<Map<String, Any?>> = AtomicReference(emptyMap())
}
