// Stand-in for AndroidX's WindowInsetsControllerCompat base impl (plain holder).
package insets

import android.view.View

class InsetsControllerImpl(val view: View?, val kind: Int)
