/*
 * Supplies one of 28 numbered two-argument behaviours, plus a fallback, chosen by an integer kind.
 * Most are (accumulator, element) reducers for folding modifier chains: filter kinds pass the
 * accumulator through unless the element matches a type, and split kinds build Pair or
 * ModifierSplit results with ComposeContent.then. Setter kinds mutate an AnimationConfig or
 * ViewConfig and return Unit. The companion object holds one shared instance per kind.
 */
package app.insertion

import app.utils.AppHelpers
import ui.layout.SubtypeOne
import ui.layout.SubtypeTwo
import ui.listener.ViewListener
import ui.marker.DualMarker
import ui.modifier.ComposeContent
import ui.modifier.ModifierAction
import ui.runtime.Composer
import ui.unit.ValueHolder

// The kind selects the behaviour: keeping the last element of a type while folding,
// splitting or counting elements, or assigning a value to a target's property.
class ActionTransform(private val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * Arguments are cast without checks, so a wrong type for the chosen kind throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // In a fold this keeps the last SubtypeOne seen: folding [x, s1, y, s2] from null
            // yields s2, and with no match the result is the initial value.
            0 -> return if (p2 is SubtypeOne) p2 else p1
            1 -> return if (p2 is SubtypeTwo) p2 else p1
            2 -> return if (p2 is SubtypeOne) p2 else p1
            3 -> return if (p2 is SubtypeTwo) p2 else p1
            4 -> return if (p2 is SubtypeOne) p2 else p1
            5 -> return if (p2 is SubtypeTwo) p2 else p1
            6 -> return if (p2 is LayoutUtils) p2 else p1
            7 -> return if (p2 is SubtypeOne) p2 else p1
            8 -> return if (p2 is SubtypeTwo) p2 else p1
            // Setter kinds write p2 into p1 and return Unit rather than an accumulator.
            9 -> { (p1 as AnimationConfig).modifier = p2 as ComposeContent; return kotlin.Unit }
            // Any Number is accepted, so an Int 3 becomes 3.0f.
            10 -> { (p1 as AnimationConfig).value = (p2 as Number).toFloat(); return kotlin.Unit }
            11 -> { (p1 as AnimationConfig).primaryListener = p2 as ViewListener; return kotlin.Unit }
            12 -> { (p1 as AnimationConfig).secondaryListener = p2 as ViewListener; return kotlin.Unit }
            // A DualMarker replaces the pair's first slot, and any other action is chained onto
            // the second slot; folding [a, m, b] from Pair(null, c), with m a DualMarker, gives
            // Pair(m, c.then(a).then(b)).
            13 -> { val pair = p1 as Pair<*, *>; val action = p2 as ModifierAction; return if (action is DualMarker) Pair(action, pair.second) else Pair(pair.first, (pair.second as ComposeContent).then(action)) }
            // Partitions actions while keeping their order: SubtypeOne, SubtypeTwo and MarkerKind
            // go to matched, and everything else goes to remaining.
            14 -> { val split = p1 as ModifierSplit; val action = p2 as ModifierAction; return if (action !is SubtypeOne && action !is SubtypeTwo && action !is MarkerKind) ModifierSplit(split.matched, split.remaining.then(action)) else ModifierSplit(split.matched.then(action), split.remaining) }
            15 -> return if (p2 is SubtypeTwo) p2 else p1
            16 -> return if (p2 is SubtypeOne) p2 else p1
            17 -> return if (p2 is SubtypeTwo) p2 else p1
            18 -> return if (p2 is SubtypeOne) p2 else p1
            // Unlike kind 13, every action, DualMarker included, is appended to the second slot.
            19 -> { val pair = p1 as Pair<*, *>; val action = p2 as ModifierAction; return Pair(pair.first, (pair.second as ComposeContent).then(action)) }
            20 -> { val pair = p1 as Pair<*, *>; val action = p2 as ModifierAction; return if (action is DualMarker) Pair(action, pair.second) else Pair(pair.first, (pair.second as ComposeContent).then(action)) }
            // Counts DualMarkers, so folding [m, a, m] from 0 yields 2.
            21 -> return if (p2 is DualMarker) (p1 as Number).toInt() + 1 else (p1 as Number).toInt()
            22 -> { (p1 as ViewConfig).value = (p2 as ValueHolder).value; return kotlin.Unit }
            23 -> { (p1 as ViewConfig).schema = p2 as StateSchema; return kotlin.Unit }
            24 -> return if (p2 is DualMarker) p2 else p1
            25 -> return if (p2 is TargetKind) p2 else p1
            26 -> return if (p2 is SubtypeOne) p2 else p1
            27 -> return if (p2 is SubtypeTwo) p2 else p1
            else -> {
                // Any kind outside 0 to 27 treats p1 as a Composer and emits the placeholder
                // composable with 1 as its second argument; p2 is ignored.
                AppHelpers.PlaceholderComposable(p1 as Composer, 1)
                return Unit
            }
        }
    }

    /**
     * Each constant binds one kind from 0 to 27, and its behaviour follows that number in the
     * branch table, not the constant's name.
     */
    companion object {
        val filterFirstActionType = ActionTransform(0)
        val filterSecondActionType = ActionTransform(1)
        val filterThirdActionType = ActionTransform(2)
        val filterFourthActionType = ActionTransform(3)
        val filterFifthActionType = ActionTransform(4)
        val filterSixthActionType = ActionTransform(5)
        val filterSeventhActionType = ActionTransform(6)
        val filterEighthActionType = ActionTransform(7)
        val filterNinthActionType = ActionTransform(8)
        val filterTenthActionType = ActionTransform(9)
        val filterEleventhActionType = ActionTransform(10)
        val pairFirstUpdate = ActionTransform(11)
        val pairSecondUpdate = ActionTransform(12)
        val pairPairUpdate = ActionTransform(13)
        val layoutPairUpdate = ActionTransform(14)
        val dualLayoutUpdate = ActionTransform(15)
        val filterSixteenthActionType = ActionTransform(16)
        val filterSeventeenthActionType = ActionTransform(17)
        val filterEighteenthActionType = ActionTransform(18)
        val pairActionUpdate = ActionTransform(19)
        val pairActionUpdateReverse = ActionTransform(20)
        val countFilteredActions = ActionTransform(21)
        val viewConfigUpdate = ActionTransform(22)
        val viewConfigListenerUpdate = ActionTransform(23)
        val filterDismissAction = ActionTransform(24)
        val filterTargetAction = ActionTransform(25)
        val filterClickAction = ActionTransform(26)
        val filterLongClickAction = ActionTransform(27)
    }
}
