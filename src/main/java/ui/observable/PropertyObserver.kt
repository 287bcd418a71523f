/*
 * Delegated property that runs a side effect chosen by kind when its value is written. The typed
 * constructors fix the kind and the initial value, while the (target, kind) constructor starts at
 * null and is the only one that yields kinds 1 and 5. Kind 3 only guards writes in beforeChange.
 * The other handled kinds act in afterChange, and all but kind 1 act only when the value really
 * changed.
 */
package ui.observable

import screen.HeaderConfig
import screen.ScreenHolder
import android.graphics.drawable.ColorDrawable
import app.dispatch3.DispatchRunnable
import stack.ScreenStackHost
import header.HeaderState
import header.HeaderSubviewListener
import header.ScreenHost
import renderer.RendererOptions
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import screens.ScreenView
import toolbar.HeaderView
import drawable.RoundedDrawable
import style.BorderStyle

/**
 * Observable property whose reaction to a change of value is chosen by [kind].
 */
class PropertyObserver : ObservableProperty<Any?> {
  /**
   * Each kind casts this to its own type, so a target that does not match the kind throws
   * ClassCastException on the first write.
   */
  val target: Any?

  constructor(target: Any?, kind: Int) : super(null) {
    this.target = target
    this.kind = kind
  }

  constructor(target: TargetKind) : super(LayoutUtils.INHERIT) {
    this.target = target
    this.kind = 0
  }

  constructor(target: ScreenHost) : super(HeaderState.OFF) {
    this.target = target
    this.kind = 2
  }

  constructor(target: ScreenView) : super(false) {
    this.target = target
    this.kind = 4
  }

  constructor(target: RoundedDrawable) : super(BorderStyle.SOLID) {
    this.target = target
    this.kind = 6
  }

  constructor(initialValue: Any?, target: RendererOptions) : super(initialValue) {
    this.target = target
    this.kind = 3
  }

  val kind: Int

  override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
    when (this.kind) {
      0 -> {
        // The comparison is by identity, so an equal but distinct LayoutUtils instance still
        // triggers notifyChanged.
        if (oldValue as LayoutUtils? !== newValue as LayoutUtils?) {
          (this.target as TargetKind).notifyChanged()
        }
      }

      // Assigns on every write, even when the value is unchanged.
      1 -> {
        (this.target as ScreenHolder).header.headerConfig = newValue as HeaderConfig?
      }

      2 -> if (oldValue as HeaderState? != newValue as HeaderState?) {
        val reference = (target as ScreenHost).onStackHeaderSubviewChangeListener
        if (reference != null) {
          // If the reference is null or holds no listener, the change is not reported.
          val listener = reference.get() as HeaderSubviewListener?
          if (listener != null) {
            (listener as ScreenStackHost).notifyChange(2)
          }
        }
      }

      4 -> {
        val screenView = this.target as ScreenView
        if (newValue as Boolean != oldValue as Boolean) {
          screenView.reset(null)
          screenView.invalidationFlags.needsUpdate = true
          screenView.post(DispatchRunnable(screenView, 21))
        }
      }

      5 -> {
        val color = newValue as Int?
        if (color != oldValue as Int?) {
          val view = (this.target as HeaderView).backgroundView
          // Writing null removes the background instead of painting a color.
          view.background = if (color != null) ColorDrawable(color) else null
        }
      }

      6 -> {
        if (oldValue != newValue) {
          val roundedDrawable = this.target as RoundedDrawable
          roundedDrawable.dirty = true
          roundedDrawable.invalidateSelf()
        }
      }

      else -> super.afterChange(property, oldValue, newValue)
    }
  }

  override fun beforeChange(property: KProperty<*>, oldValue: Any?, newValue: Any?): Boolean {
    when (this.kind) {
      0, 1, 2, 4, 5, 6 -> return super.beforeChange(property, oldValue, newValue)
      // A locked RendererOptions makes check throw IllegalStateException, so the write is rejected
      // and the old value stays. Kinds outside 0–6 fall back to ObservableProperty's defaults,
      // which allow the write and do nothing afterwards.
      3 -> check(!((this.target as RendererOptions).locked)) { "Cannot modify readonly DescriptorRendererOptions" }
      else -> return super.beforeChange(property, oldValue, newValue)
    }
    return true
  }
}
