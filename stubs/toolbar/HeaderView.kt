// Stand-in for react-native-screens' header view: its background view.
package toolbar

import android.view.View

open class HeaderView(val backgroundView: View)
