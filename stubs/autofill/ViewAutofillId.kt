// Stand-in for AndroidX autofill's view id wrapper: holds a view's platform AutofillId.
package autofill

import android.view.autofill.AutofillId

class ViewAutofillId(val autofillId: AutofillId?)
