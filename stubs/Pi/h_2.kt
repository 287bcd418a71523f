// Stand-in for expo's resource-image URI helper (obfuscated): a.a(context, name) is the android.resource URI of a drawable by name, or null.
package Pi

import android.content.Context
import android.net.Uri

class h_2 {
    fun a(context: Context, name: String): Uri? {
        val id = context.resources.getIdentifier(name, "drawable", context.packageName)
        return if (id == 0) null else Uri.parse("android.resource://${context.packageName}/$id")
    }

    companion object {
        @JvmField val a = h_2()
    }
}
