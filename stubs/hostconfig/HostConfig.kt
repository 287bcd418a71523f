// Stand-in for React Native's ReactHostDelegate: what the host is built from.
package hostconfig

import android.content.Context
import bridge.ModulePackage
import hosting.ReactHostHandler
import java.lang.ref.WeakReference

class HostConfig(
    val context: WeakReference<Context>,
    val packages: List<ModulePackage>,
    val jsMainModulePath: String,
    val bundleAssetName: String,
    val handlers: List<ReactHostHandler>
)
