// Stand-in for AndroidX Fragment's special-effects Operation: its fragment and the state to reach (0 removed, 1 visible, 2 gone, 3 invisible).
package tasks

import android.view.View

class Operation(@JvmField val owner: Owner, @JvmField val targetState: Int) {
    class Owner(@JvmField val view: View?)
}
