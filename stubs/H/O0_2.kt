// Stand-in for Compose foundation's PressGestureScopeImpl (plain).
package H

class O0_2(@JvmField val pointerScope: c1.y_2)
