// Stand-in for Glance's ImageProvider(resId): an image from a drawable resource.
package E2

data class a_2(@JvmField val resId: Int) {
    /** The drawable resource id, as Glance's translation reads it. */
    val a: Int get() = resId
}
