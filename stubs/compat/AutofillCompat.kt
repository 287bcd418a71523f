// Stand-in for AndroidX ViewCompat's autofill-id getter: reads the view's platform AutofillId.
package compat

import android.view.View
import android.view.autofill.AutofillId

object AutofillCompat {
    @JvmStatic
    fun getAutofillId(view: View): AutofillId? = view.autofillId
}
