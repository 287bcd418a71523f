// Stand-in for React Native's ViewGroupManager (obfuscated): a view manager whose views hold children.
package com.facebook.react.uimanager

import android.view.ViewGroup
import android.widget.FrameLayout

open class h_2 : BaseViewManager() {
    /** The view the renderer applies a manager's props to: the plainest view group. */
    open fun createViewInstance(context: I_2): ViewGroup = FrameLayout(context)
}
