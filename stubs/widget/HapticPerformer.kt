// Stand-in for a haptics library's performer: performs one system haptic feedback constant.
package widget

interface HapticPerformer {
    fun performHaptic(type: Int): Boolean
}
