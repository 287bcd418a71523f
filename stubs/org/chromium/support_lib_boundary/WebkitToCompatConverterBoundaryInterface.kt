// Stand-in for the WebView support library's WebkitToCompatConverterBoundaryInterface.
package org.chromium.support_lib_boundary

interface WebkitToCompatConverterBoundaryInterface
