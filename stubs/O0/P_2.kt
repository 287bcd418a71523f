// Stand-in for Compose's layout style updater (obfuscated): each setter takes one resolved property; it keeps them by name.
package O0

open class P_2 {
    val set = LinkedHashMap<String, Any?>()
    fun c(v: Any?) { set["c"] = v }
    fun m(v: Any?) { set["m"] = v }
    fun n(v: Any?) { set["n"] = v }
    fun w(v: Any?) { set["w"] = v }
    fun y(v: Any?) { set["y"] = v }
    fun j(v: Any?) { set["j"] = v }
    fun k(v: Any?) { set["k"] = v }
    fun l(v: Any?) { set["l"] = v }
    fun v(v: Any?) { set["v"] = v }
    fun f(v: Any?) { set["f"] = v }
    fun q(v: Any?) { set["q"] = v }
}
