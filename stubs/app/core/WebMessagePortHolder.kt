// Stand-in for androidx.webkit's WebMessagePortImpl: holds the boundary port of a web message.
package app.core

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface

class WebMessagePortHolder {
    var port: WebMessagePortBoundaryInterface? = null
}
