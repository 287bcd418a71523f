// Stand-in for a remembered Compose holder of one flag (a).
package i1

class y0_2 {
    @JvmField var a: Boolean = false
}
