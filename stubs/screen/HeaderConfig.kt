// Stand-in for react-native-screens' ScreenStackHeaderConfig: the header settings of a screen.
package screen

open class HeaderConfig
