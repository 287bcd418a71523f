// Stand-in for a React Native view helper (obfuscated) that shows a context menu at a view: the populate callback fills a fresh menu, which is kept as the one shown (no popup under Robolectric).
package com.facebook.react.uimanager

import android.view.View
import menu.MenuBuilder

object y_2 {
    @JvmStatic
    var shownMenu: MenuBuilder? = null

    @JvmStatic
    fun I(anchor: View, host: View, populate: (MenuBuilder) -> Any?) {
        val menu = MenuBuilder()
        populate(menu)
        shownMenu = menu
    }
}
