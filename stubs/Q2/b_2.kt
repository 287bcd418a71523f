// Stand-in for Glance's colour resolver (obfuscated): a.a(context, res) is the resource's ARGB colour.
package Q2

import android.content.Context

class b_2 {
    fun a(context: Context, res: Int): Int = context.getColor(res)

    companion object {
        @JvmField val a = b_2()
    }
}
