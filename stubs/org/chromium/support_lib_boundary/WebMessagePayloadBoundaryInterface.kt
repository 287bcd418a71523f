// Stand-in for the Chromium support-library boundary: a message payload, string (type 0) or array buffer (type 1).
package org.chromium.support_lib_boundary

interface WebMessagePayloadBoundaryInterface {
    fun getType(): Int

    fun getAsString(): String?

    fun getAsArrayBuffer(): ByteArray
}
