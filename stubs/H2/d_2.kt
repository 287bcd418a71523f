// Stand-in for Glance's StartActivityIntentAction: a tap starts the intent's activity.
package H2

import android.content.Intent

data class d_2(@JvmField val intent: Intent, @JvmField val parameters: F2.f_2)
