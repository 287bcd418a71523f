// Stand-in for AndroidX's FragmentManager: launched result requests and the fragment store.
package app.fragments

import java.util.ArrayDeque

class FragmentRegistry {
    val launchedFragments = ArrayDeque<LaunchedFragmentInfo>()
    val fragmentStore = FragmentStore()
}
