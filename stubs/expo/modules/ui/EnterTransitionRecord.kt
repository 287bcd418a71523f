// Stand-in for expo-ui's EnterTransitionRecord: the enter animation options JS passes.
package expo.modules.ui

class EnterTransitionRecord {
    var type: EnterTransitionType = EnterTransitionType.FADE_IN
    var initialAlpha: Float? = null
    var initialOffsetX: Float? = null
    var initialOffsetY: Float? = null
    var initialScale: Float? = null
}
