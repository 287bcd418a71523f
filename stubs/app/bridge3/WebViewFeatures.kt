// Stand-in for androidx.webkit's WebViewFeatureInternal: the features the WebView provider supports (none under Robolectric).
package app.bridge3

object WebViewFeatures {
    class Feature(val name: String) {
        fun isSupported(): Boolean = false
    }

    @JvmField
    val messagePayloadFeature = Feature("WEB_MESSAGE_ARRAY_BUFFER")
}
