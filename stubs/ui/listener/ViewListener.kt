// Stand-in for a Glance callback set on an emittable.
package ui.listener

fun interface ViewListener {
    fun onEvent(value: Any?)
}
