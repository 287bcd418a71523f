// Stand-in for expo-image's tint colour Glide option: a is the option key.
package ph

object e_2 {
    @JvmField val a: Any = "expo.modules.image.tintColor"
}
