package links

import android.text.style.URLSpan

/** The link the editor detected or set over a word. */
class LinkSpan(url: String) : URLSpan(url)
