// Stand-in for Glide's RequestOptions: m sets an option.
package Q5

class h_2 {
    val values = LinkedHashMap<Any?, Any?>()

    fun m(option: Any?, value: Any?): h_2 = apply { values[option] = value }
}
