/*
 * Holds one classification of a text and its packed selection, and prints the selection through
 * TextRange.format instead of as a raw long.
 */
package app.dispatch4

import android.view.textclassifier.TextClassification
import richtext.TextRange

data class TextClassificationResult(
    val text: CharSequence,
    val selection: Long,
    val textClassification: TextClassification
) {
    override fun toString(): String =
        "TextClassificationResult(text=$text, selection=${TextRange.format(selection)}, textClassification=$textClassification)"
}
