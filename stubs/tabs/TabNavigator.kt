// Stand-in for a tab navigator's item selection (plain: not handled).
package tabs

import android.view.MenuItem

open class TabNavigator {
    companion object {
        @JvmStatic
        fun handleSelection(navigator: TabNavigator, item: MenuItem): Boolean = false
    }
}
