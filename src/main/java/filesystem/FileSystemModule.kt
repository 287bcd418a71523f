package filesystem

import android.os.Bundle
import modules.Module
import modules.ModuleDefinition

/**
 * The legacy file-system Expo module ("ExponentFileSystem"), here only with the event path its
 * upload progress uses.
 */
class FileSystemModule : Module() {
    override fun definition() = ModuleDefinition {
        Name("ExponentFileSystem")
    }

    fun sendEvent(name: String, body: Bundle) {
        appContext.reactContext.emitDeviceEvent(name, body)
    }
}
