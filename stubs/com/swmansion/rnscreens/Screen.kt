// Stand-in for react-native-screens' Screen view.
package com.swmansion.rnscreens

import android.content.Context
import android.widget.FrameLayout

open class Screen(context: Context) : FrameLayout(context)
