// Stand-in for CanHub's decode worker: e is the weak reference to its view.
package W5

import java.lang.ref.WeakReference

class d_2(@JvmField val e: WeakReference<Any?>)
