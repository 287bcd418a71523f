// Stand-in for a rich-text TextView (obfuscated).
package Yd

import android.content.Context

open class b_2(context: Context) : android.widget.TextView(context)
