// Stand-in for AndroidX fragment's FragmentStore: the active fragments by their who key.
package app.fragments

import androidx.fragment.app.Fragment

class FragmentStore {
    val active = HashMap<String, Fragment>()

    fun findActiveFragmentByWho(who: String): Fragment? = active[who]
}
