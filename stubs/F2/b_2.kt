// Stand-in for Glance's ActionModifier (clickable): the action run when the element is tapped.
package F2

data class b_2(@JvmField val action: Any) : E2.l_2
