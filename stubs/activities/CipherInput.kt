// Stand-in for AndroidX's FragmentActivity, the host a biometric prompt attaches to.
package activities

import android.app.Activity

open class CipherInput : Activity()
