// Stand-in for Compose foundation's TextFieldScrollerPosition: offset cell (a) and orientation state (f).
package scrolling

class ScrollerPosition(@JvmField val a: state.FloatCell, @JvmField val f: r0.c0_2)
