/*
 * Folds sequences of modifier markers through ActionTransform reducers, each a function of the
 * accumulator and the next item, and checks what each reducer keeps.
 */
package app.insertion

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.layout.SubtypeOne
import ui.marker.DualMarker
import ui.modifier.ComposeContent
import ui.modifier.ModifierAction

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActionTransformTest {
    private val one = object : SubtypeOne {}
    private val one2 = object : SubtypeOne {}
    private val dual = object : DualMarker {}
    private val other = object : ModifierAction {}

    /**
     * Applies t from left to right, feeding each result back in as the next accumulator.
     */
    private fun fold(t: ActionTransform, start: Any?, vararg items: Any?) = items.fold(start) { acc, x -> t(acc, x) }

    @Test fun keepsTheLastElementOfItsType() {
        // Of the two SubtypeOne items the later one wins, and the unrelated action is skipped.
        assertSame(one2, fold(ActionTransform.filterFirstActionType, null, one, other, one2))
    }

    @Test fun countsDualMarkers() {
        assertEquals(2, fold(ActionTransform.countFilteredActions, 0, dual, other, dual))
    }

    @Test fun pairFoldKeepsTheLastMarkerAndChainsTheRest() {
        // A DualMarker replaces the pair's first half, while every other item is appended to the
        // chain in order.
        val (marker, chain) = fold(ActionTransform.pairPairUpdate, Pair(null, E2.j_2.a), one, dual, other) as Pair<*, *>
        assertSame(dual, marker)
        assertEquals(listOf(one, other), (chain as ComposeContent).elements)
    }

    @Test fun splitSendsLayoutElementsToMatched() {
        // SubtypeOne items go to matched, and all others are appended to remaining after the dual
        // it started with.
        val split = fold(ActionTransform.layoutPairUpdate, ModifierSplit(E2.j_2.a, dual), one, other) as ModifierSplit
        assertEquals(listOf(one) to listOf(dual, other), split.matched.elements to split.remaining.elements)
    }
}
