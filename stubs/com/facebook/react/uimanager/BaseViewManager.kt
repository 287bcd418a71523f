// Stand-in for React Native's BaseViewManager: the common view props every manager applies to its view.
package com.facebook.react.uimanager

import android.view.View

abstract class BaseViewManager {
    /** The name the host finds the manager by; a manager that gives none is named by its class. */
    open fun getName(): String = javaClass.simpleName

    open fun setOpacity(view: View, opacity: Float) {
        view.alpha = opacity
    }

    open fun setBackgroundColor(view: View, backgroundColor: Int) {
        view.setBackgroundColor(backgroundColor)
    }

    open fun setElevation(view: View, elevation: Float) {
        view.elevation = elevation
    }

    open fun setZIndex(view: View, zIndex: Float) {
        view.z = zIndex
    }

    open fun setTestId(view: View, testId: String?) {
        view.tag = testId
    }

    open fun setAccessibilityLabel(view: View, label: String?) {
        view.contentDescription = label
    }
}
