// Stand-in for Compose foundation's SelectionHandleInfo (renamed into app.dispatch4).
package app.dispatch4

data class H_2(val handle: V.S_2, val position: Long, val anchor: G_2, val visible: Boolean)
