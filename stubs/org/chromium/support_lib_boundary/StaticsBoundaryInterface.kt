// Stand-in for the WebView support library's StaticsBoundaryInterface.
package org.chromium.support_lib_boundary

interface StaticsBoundaryInterface
