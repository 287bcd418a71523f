// Stand-in for the WebView support library's WebViewProviderBoundaryInterface.
package org.chromium.support_lib_boundary

interface WebViewProviderBoundaryInterface
