// Stand-in for React Native's ReactAccessibilityDelegate (obfuscated): accessibility actions go to g(host, action, args).
package com.facebook.react.uimanager

import android.os.Bundle
import android.view.View

open class q_2(val view: View, val accessibilityMode: Int, val importantForAccessibility: Boolean) : View.AccessibilityDelegate() {
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean = g(host, action, args)

    open fun g(host: View, action: Int, args: Bundle?): Boolean = super.performAccessibilityAction(host, action, args)
}
