// Stand-in for expo-ui's PlainTooltipView: an ExpoComposeView.
package expo.modules.ui

import expo.modules.kotlin.views.ExpoComposeView

open class PlainTooltipView : ExpoComposeView()
