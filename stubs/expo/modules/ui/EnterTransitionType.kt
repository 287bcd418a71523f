// Stand-in for expo-ui's EnterTransitionType: the kind of enter animation.
package expo.modules.ui

enum class EnterTransitionType { FADE_IN, SLIDE_IN_HORIZONTALLY, SLIDE_IN_VERTICALLY, SCALE_IN, EXPAND_IN }
