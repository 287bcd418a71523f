// Stand-in for Reanimated's pseudo-selector touch coordinator: whether a view group takes a motion event (no pseudo-selectors run here).
package com.swmansion.reanimated.pseudoSelectors

import android.view.MotionEvent
import android.view.ViewGroup

object TouchHoverCoordinator {
    @JvmStatic
    fun a(view: ViewGroup, event: MotionEvent): Boolean = false
}
