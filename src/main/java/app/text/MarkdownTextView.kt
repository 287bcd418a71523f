package app.text

import android.content.Context
import android.text.Spanned
import android.view.View
import android.widget.TextView
import app.spoiler.SpoilerHost
import app.spoiler.SpoilerOverlayDrawer
import app.text.span.ImageSpan

/**
 * The text view that shows rendered markdown: SpanClickMovementMethod handles taps on its spans
 * (links, spoilers, images, code) and SpannableFactory keeps its rendered text as it is. A tapped
 * image goes to onImagePress; without it, images are not pressable. A long press is its parent's
 * (the block's menu); one that the parent takes uses the press up, so lifting the finger runs no
 * span action.
 */
class MarkdownTextView(context: Context, private val onImagePress: ((String, String?) -> Unit)? = null) :
    TextView(context), SpoilerHost, ImageHost {
    override val spoilerOverlayDrawer = SpoilerOverlayDrawer()

    override val imagePressEnabled: Boolean
        get() = onImagePress != null

    init {
        setSpannableFactory(SpannableFactory)
        movementMethod = SpanClickMovementMethod()
        setOnLongClickListener {
            ((parent as? View)?.performLongClick() == true).also { if (it) (movementMethod as SpanClickMovementMethod).consumeLongPress() }
        }
    }

    override fun onImageClick(url: String, alt: String?) {
        onImagePress?.invoke(url, alt)
    }

    /** The text's images lay this view out again once they are loaded. */
    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        (text as? Spanned)?.getSpans(0, text.length, ImageSpan::class.java)?.forEach { it.textView = this }
    }
}
