// Stand-in for eight third-party React packages merged behind a kind; their libraries' code is not in the project, so they give no
// modules. Kind 2 is react-native-screens' package (by the autolinked order: after reanimated and safe-area-context, before svg):
// it gives the screens header view manager, the one of its view managers that the project holds.
package specs

import app.header.ScreenHeaderViewManager
import bridge.ModulePackage
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.BaseViewManager

class PackageSpec(val kind: Int) : ModulePackage {
    override fun createViewManagers(reactContext: ReactApplicationContext): List<BaseViewManager> =
        if (kind == 2) listOf(ScreenHeaderViewManager()) else emptyList()
}
