// Stand-in for Glance's InsertedViewInfo (obfuscated): the main view id a, the complex view id b, and child ids c.
package G2

class c0_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Map<Int, Int>?) {
    constructor(a: Int, b: Int, c: Map<Int, Int>?, defaults: Int) : this(a, b, c ?: emptyMap())
}
