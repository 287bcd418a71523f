// Stand-in for a styled CharSequence type (a SpannableStringBuilder subclass) that tab titles may be given as.
package app.text

open class StyledText(text: CharSequence) : android.text.SpannableStringBuilder(text)
