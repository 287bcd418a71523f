// Stand-in for Fresco's disk cache size limits.
package timing

class Timing {
    @JvmField var lowLimit: Long = 0
    @JvmField var defaultLimit: Long = 0
}
