// Stand-in for the Chromium support-library boundary: an object that keeps an app-side peer.
package org.chromium.support_lib_boundary

import java.util.concurrent.Callable

interface IsomorphicObjectBoundaryInterface {
    fun getOrCreatePeer(creationCallable: Callable<Any?>): Any?
}
