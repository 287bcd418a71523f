// Stand-in for react-native-enriched-markdown's code block helper: d() gives the text copied for a code block (its code).
package com.swmansion.enriched.markdown.utils.common

object CodeBlockNode {
    @JvmStatic
    fun d(code: String, language: String?, metadata: String?): String = code
}
