// CombinedContext is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.facebook.react.devsupport

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat
import animation.AnimatedFloat
import com.swmansion.reanimated.pseudoSelectors.TouchHoverCoordinator
import expo.modules.backgroundtask.a_2
import files.FileSource
import files.Source
import java.nio.file.StandardCopyOption
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import layout.InsetsProvider
import layout.SidedInsets
import material.OffsetState
import material.OffsetStateImpl
import material.ProgressState
import material.RestorableState
import material.SlotContent
import measure.IntrinsicSizer
import runtime.Composer
import runtime.ComposerImpl
import runtime.FloatStateHolder
import runtime.ValueStateHolder
import ui.saveable.SaverScope
import toggle.ToggleState
import toggle.ToggleStateHolder

/** Two-argument callbacks, the one run being selected by [kind]. */
class LambdaDispatcher(val kind: Int) : Function2<Any, Any, Any> {

    /**
     * Each kind casts p1 and p2 to fixed types, and a mismatch throws ClassCastException. Kinds
     * 5–10, 27 and any unlisted kind run the same empty-content branch.
     */
    override fun invoke(p1: Any, p2: Any): Any {
        when (kind) {
            0 -> {
                val view = p1 as View
                val insets = p2 as WindowInsetsCompat
                // Margins take the system bar insets on each side. The insets are then reported
                // consumed so children do not apply them again. The view must use
                // FrameLayout.LayoutParams.
                val systemBars = insets.getInsets(647)
                val layoutParams = view.getLayoutParams()
                (layoutParams as FrameLayout.LayoutParams).setMargins(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                return WindowInsetsCompat.CONSUMED
            }

            1 -> {
                return TouchHoverCoordinator.a(p1 as ViewGroup, p2 as MotionEvent)
            }

            2 -> {
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                // Fold step that joins context elements. The first element gets no separator, e.g.
                // "" with A gives "A", then "A" with B gives "A, B".
                return if (acc.length == 0) element.toString() else acc + ", " + element
            }

            3 -> {
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // Fold step for adding contexts: any element with the same key is dropped, so the
                // new element replaces it. If nothing else remains, the result is the element
                // alone.
                val removed = acc.minusKey(element.key)
                var combined: CoroutineContext = element
                if (removed !== EmptyCoroutineContext) {
                    // Keep the continuation interceptor last in the combined context.
                    val interceptor = removed.get(ContinuationInterceptor)
                    if (interceptor == null) {
                        combined = CombinedContext(removed, element)
                    } else {
                        // Example: removed = Job + Interceptor and element = Name gives ((Job,
                        // Name), Interceptor). With no Job it gives (Name, Interceptor).
                        val left = removed.minusKey(ContinuationInterceptor)
                        combined = if (left === EmptyCoroutineContext) {
                            CombinedContext(element, interceptor)
                        } else {
                            CombinedContext(CombinedContext(left, element), interceptor)
                        }
                    }
                }
                return combined
            }

            4 -> {
                val from = p1 as Source
                val to = p2 as Source
                val fromPath = (from as FileSource).toPath()
                val toPath = (to as FileSource).toPath()
                // Both sources must be FileSource. An existing target is overwritten.
                a_2.y(fromPath, toPath, StandardCopyOption.REPLACE_EXISTING)
                return Unit
            }

            5, 6, 7, 8, 9, 10, 27 -> {
                // Empty composable content: only skips when nothing changed.
                val composer = p1 as Composer
                val changed = p2 as Int
                // (changed and 3) == 2 marks unchanged parameters. For example, changed = 2 gives
                // false and flags 0, so the composer may skip, while changed = 3 gives true and 1.
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as ComposerImpl
                if (!composerImpl.shouldExecute(flags, parametersChanged)) {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            11 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    SlotContent.instance.render(composer, 6)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            12 -> {
                val scope = p1 as SaverScope
                // Saved as three floats in the order first, second, third; restoring must read
                // that order.
                val state = (p2 as OffsetState) as OffsetStateImpl
                return listOf(
                    state.first.floatValue(),
                    state.second.floatValue(),
                    state.third.floatValue()
                )
            }

            13 -> {
                val composer = p1 as Composer
                val composerImpl = composer as ComposerImpl
                // The group opened here must be closed by end(false) before returning, or the
                // composer's groups stay unbalanced.
                composerImpl.startReplaceGroup(-511854661)
                val insets = InsetsProvider.current(composerImpl).insets
                val sidedInsets = SidedInsets(insets, 48)
                composerImpl.end(false)
                return sidedInsets
            }

            14 -> {
                // Kinds 14–17 and 21–24 map to the same four intrinsic measurements in a different
                // order. Each kind must keep its dimension.
                return (p1 as IntrinsicSizer).minIntrinsicWidth(p2 as Int)
            }

            15 -> {
                return (p1 as IntrinsicSizer).maxIntrinsicWidth(p2 as Int)
            }

            16 -> {
                return (p1 as IntrinsicSizer).minIntrinsicHeight(p2 as Int)
            }

            17 -> {
                return (p1 as IntrinsicSizer).maxIntrinsicHeight(p2 as Int)
            }

            18 -> {
                val composer = p1 as Composer
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(-2028768625)
                val insets = InsetsProvider.current(composerImpl).insets
                composerImpl.end(false)
                return insets
            }

            19 -> {
                val scope = p1 as SaverScope
                val sliderState = p2 as ProgressState
                // The fraction is clamped to 0..1 before saving, e.g. 1.2 is stored as 1.0.
                return listOf(
                    sliderState.currentValue(),
                    (sliderState.fraction.current() as Number).toFloat().coerceIn(0.0f, 1.0f)
                )
            }

            20 -> {
                val scope = p1 as SaverScope
                return (p2 as RestorableState).saveValue()
            }

            21 -> {
                return (p1 as IntrinsicSizer).maxIntrinsicHeight(p2 as Int)
            }

            22 -> {
                return (p1 as IntrinsicSizer).maxIntrinsicWidth(p2 as Int)
            }

            23 -> {
                return (p1 as IntrinsicSizer).minIntrinsicWidth(p2 as Int)
            }

            24 -> {
                return (p1 as IntrinsicSizer).minIntrinsicHeight(p2 as Int)
            }

            25 -> {
                val scope = p1 as SaverScope
                val switchState = p2 as ToggleState
                val thumbOffset = (switchState.animation.thumbOffset as ValueStateHolder).readValue()
                // The progress is clamped to -0.5..0.5 here, while kind 26 saves it unclamped and
                // reads the target through currentTarget().
                val checkedProgress = (switchState.animation.checkedProgress as FloatStateHolder).floatValue().coerceIn(
                    -0.5f,
                    0.5f
                )
                return listOf(thumbOffset, checkedProgress, switchState.targetState.value)
            }

            26 -> {
                val scope = p1 as SaverScope
                val switchWrapper = p2 as ToggleStateHolder
                val thumbOffset = (switchWrapper.state.animation.thumbOffset as ValueStateHolder).readValue()
                val switchState = switchWrapper.state
                val checkedProgress = (switchState.animation.checkedProgress as FloatStateHolder).floatValue()
                return listOf(thumbOffset, checkedProgress, switchState.currentTarget())
            }

            28 -> {
                val scope = p1 as SaverScope
                val animatedState = p2 as AnimatedFloat
                // The animatable's current value must be a Float, or the cast throws.
                val offset = animatedState.animatable.current() as Float
                return offset
            }

            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as ComposerImpl
                if (!composerImpl.shouldExecute(flags, parametersChanged)) {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
