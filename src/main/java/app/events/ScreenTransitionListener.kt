/*
 * Turns the start and end callbacks of one Android Animator into React screen events on the host's
 * screen and progress calls of 0 and 1 on the host. onAnimationStart acts only in INITIALIZED and
 * onAnimationEnd only in START_DISPATCHED. advanceState moves the shared state forward, so each
 * phase fires at most once. The cancel and repeat callbacks do nothing.
 */
package app.events

import android.animation.Animator
import app.holder.NavigationFragment
import app.screenevents.ScreenEvent
import app.ui.ScreenHost
import com.facebook.react.uimanager.UIManagerHelper
import com.swmansion.rnscreens.Screen

/**
 * Listener that is used to dispatch screen transition events during the transition.
 *
 * A single instance of this listener is intended to be used for a single transition only.
 * The listener keeps the state of the transition and ignores callbacks that arrive in an
 * unexpected order.
 */
class ScreenTransitionListener(
  @JvmField val fragment: NavigationFragment,
  @JvmField val screenHost: ScreenHost,
  @JvmField val transitionType: TransitionType
) : Animator.AnimatorListener {
  /**
   * Within this class only advanceState changes it, and it never moves backwards.
   */
  @JvmField var state = TargetKind.INITIALIZED
  override fun onAnimationCancel(animation: Animator) {}
  override fun onAnimationEnd(animation: Animator) {
    val type =
      transitionType
    val host = screenHost
    // An end that arrives before any start, or a second end, does nothing because the state is not
    // START_DISPATCHED.
    if (state == TargetKind.START_DISPATCHED) {
      advanceState()
      // Detaching the listener stops later runs of the same Animator from reaching it.
      animation.removeListener(this)
      val controller = host.screen as Screen
      // The dispatcher may be null. Then no event is sent, but the progress call and the a0 check
      // below still run.
      val dispatcher = controller.reactEventDispatcher
      when (type) {
        TransitionType.ENTER -> dispatcher?.dispatchEvent(
            ScreenEvent(
                UIManagerHelper.getSurfaceId(controller),
                controller.id,
              10,
            ),
          )

        TransitionType.EXIT -> dispatcher?.dispatchEvent(
            ScreenEvent(
                UIManagerHelper.getSurfaceId(controller),
                controller.id,
              11,
            ),
          )
      }
      // For EXIT both boolean arguments to dispatchTransitionProgress are true. For ENTER both are
      // false.
      val exclude = type == TransitionType.EXIT
      host.dispatchTransitionProgress(1f, exclude, exclude)
      val screen = fragment.screen
      // The Screen.a call runs only when a0 is set, and a0 is cleared before the call.
      if (screen.a0) {
        screen.a0 = false
        screen.W = false
        Screen.a(screen)
      }
    }
  }

  override fun onAnimationRepeat(animation: Animator) {}
  override fun onAnimationStart(animation: Animator) {
    val host = screenHost
    val controller = host.screen as Screen
    // A second start callback is ignored because advanceState has already left INITIALIZED.
    if (state == TargetKind.INITIALIZED) {
      advanceState()
      val type =
        transitionType
      val dispatcher = controller.reactEventDispatcher
      when (type) {
        TransitionType.ENTER -> dispatcher?.dispatchEvent(
            ScreenEvent(
                UIManagerHelper.getSurfaceId(controller),
                controller.id,
              13,
            ),
          )

        TransitionType.EXIT -> dispatcher?.dispatchEvent(
            ScreenEvent(
                UIManagerHelper.getSurfaceId(controller),
                controller.id,
              14,
            ),
          )
      }
      val exclude = type == TransitionType.EXIT
      // Progress 0 is reported here. onAnimationEnd later reports 1 with the same boolean
      // arguments.
      host.dispatchTransitionProgress(0f, exclude, exclude)
    }
  }

  /**
   * Example: INITIALIZED goes to START_DISPATCHED, then to END_DISPATCHED, and any further call
   * leaves it at END_DISPATCHED.
   */
  fun advanceState() {
    state =
      when (state) {
        TargetKind.INITIALIZED -> TargetKind.START_DISPATCHED
        TargetKind.START_DISPATCHED, TargetKind.END_DISPATCHED -> TargetKind.END_DISPATCHED
      }
  }
}
