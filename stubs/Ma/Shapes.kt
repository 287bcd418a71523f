// Stand-in for Material Components' MaterialShapeDrawable (i_2, with state b) and corner strategies (k_2, e_2).
package Ma

open class i_2 : android.graphics.drawable.ColorDrawable() {
    @JvmField val b = State()
    var refreshes = 0

    /** Redraws with the new elevation. */
    fun o() {
        refreshes++
    }

    class State {
        /** The elevation overlay provider, if any; a_3 says whether it is enabled. */
        @JvmField var c: Overlay? = null

        /** parentAbsoluteElevation */
        @JvmField var m: Float = 0f
    }

    class Overlay(@JvmField val a_3: Boolean)
}

class k_2 : R8.a_2

class e_2 : R8.a_2
