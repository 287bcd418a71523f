// Stand-in for React Native's accessibility-order root view (obfuscated): a View, stored as a tag on the views it orders.
package O8

import android.content.Context
import android.view.View

open class g_2(context: Context) : View(context)
