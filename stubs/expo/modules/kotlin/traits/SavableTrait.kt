// Stand-in for expo-modules-core's SavableTrait: the options a bitmap is saved with.
package expo.modules.kotlin.traits

interface SavableTrait {
    companion object {
        class SavableBitmapOptions(var compression: Int = 100)
    }
}
