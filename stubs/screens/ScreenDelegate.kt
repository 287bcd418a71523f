// Stand-in for react-native-screens' per-screen helper built for one Screen.
package screens

import com.swmansion.rnscreens.Screen

class ScreenDelegate(@JvmField val screen: Screen)
