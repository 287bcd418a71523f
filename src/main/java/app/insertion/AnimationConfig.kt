package app.insertion

import ui.listener.ViewListener
import ui.modifier.ComposeContent

/** An emittable whose modifier, value and two listeners are set by ActionTransform kinds 9 to 12. */
class AnimationConfig {
    var modifier: ComposeContent = E2.j_2.a
    var value: Float = 0f
    var primaryListener: ViewListener? = null
    var secondaryListener: ViewListener? = null
}
