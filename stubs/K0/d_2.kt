// Stand-in for Compose's ClipMetadata holder (obfuscated): a gives the clip's description.
package K0

import android.content.ClipDescription

class d_2(@JvmField val a: Metadata) {
    class Metadata(private val description: ClipDescription?) {
        fun getClipDescription(): ClipDescription? = description
    }
}
