// Stand-in for Compose Material's defaults object.
package material

object MaterialDefaults {
    @JvmField val instance = Any()
}
