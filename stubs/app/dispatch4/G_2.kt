// Stand-in for Compose foundation's SelectionHandleAnchor (renamed into app.dispatch4).
package app.dispatch4

enum class G_2 { Left, Middle, Right }
