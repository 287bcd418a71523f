package app.internal

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.SpringSpec
import app.core.FloatState
import app.core.SelectionState

/**
 * Springs the indicator to the position of the selected item (items hold the positions) and
 * records where it ended in [position]. An index outside items leaves everything as it is.
 */
@Suppress("UNCHECKED_CAST")
suspend fun animateSelection(
    animatable: Animatable<*, *>,
    spec: SpringSpec<Float>,
    items: List<*>,
    selection: SelectionState,
    position: FloatState,
) {
    val target = (items.getOrNull(selection.selectedIndex) as? Number)?.toFloat() ?: return
    position.value = (animatable as Animatable<Float, *>).animateTo(target, spec).endState.value
}
