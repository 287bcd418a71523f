// Stand-in for an activity-result owner (obfuscated): r holds the current launcher l.
package Ui

class d_2 {
    @JvmField val r = Holder()

    class Holder {
        @JvmField var l: Any? = null
    }
}
