// Stand-in for RN WebView's message bridge: holds the listener that web messages go to.
package app.webbridge

class WebViewBridge(var listener: Any?)
