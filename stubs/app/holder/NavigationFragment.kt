// Stand-in for react-native-screens' ScreenFragment (renamed into app.holder): the fragment that shows one Screen.
package app.holder

import com.swmansion.rnscreens.Screen

open class NavigationFragment(@JvmField val screen: Screen)
