// Stand-in for CanHub's crop worker: b is the weak reference to its view.
package W5

import java.lang.ref.WeakReference

class b_2(@JvmField val b: WeakReference<Any?>)
