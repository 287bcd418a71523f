// Stand-in for the Chromium support-library boundary: a web message (data, payload, ports).
package org.chromium.support_lib_boundary

import java.lang.reflect.InvocationHandler

interface WebMessageBoundaryInterface {
    fun getData(): String?

    fun getMessagePayload(): InvocationHandler?

    fun getPorts(): Array<InvocationHandler>
}
