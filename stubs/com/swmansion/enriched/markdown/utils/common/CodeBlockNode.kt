// Stand-in for react-native-enriched-markdown's code block helper: d() gives the block's markdown, its code fenced with its language and metadata.
package com.swmansion.enriched.markdown.utils.common

object CodeBlockNode {
    @JvmStatic
    fun d(code: String, language: String?, metadata: String?): String =
        "```" + listOfNotNull(language, metadata).joinToString(" ") + "\n" + code + "\n```"
}
