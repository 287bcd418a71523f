// Stand-in for Fresco's pipeline experiment holder: a primary and a secondary setting.
package app.core3

class ObjectHolder(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
}
