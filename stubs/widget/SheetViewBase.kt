// Stand-in for react-native-screens' sheet view base: a view group made from a context.
package widget

import android.content.Context
import android.widget.FrameLayout

open class SheetViewBase(context: Context) : FrameLayout(context)
