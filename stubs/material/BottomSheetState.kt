// Stand-in for Material3's SheetState: its current value and anchors; hide and partialExpand (suspend) move it at once.
package material

import kotlin.coroutines.Continuation

open class BottomSheetState(
    @JvmField var value: SheetValue = SheetValue.Expanded,
    anchors: Set<SheetValue> = setOf(SheetValue.Hidden, SheetValue.Expanded),
) {
    class Anchors(private val values: Set<SheetValue>) {
        fun hasAnchorFor(value: SheetValue): Boolean = value in values
    }

    class AnchoredState(private val anchors: Anchors) {
        fun anchors(): Anchors = anchors
    }

    @JvmField val anchoredState = AnchoredState(Anchors(anchors))

    fun currentValue(): SheetValue = value

    fun isVisible(): Boolean = value != SheetValue.Hidden

    /**
     * Sets Hidden at once and returns, with no animation or anchor check; Material3's hide
     * animates and suspends.
     */
    fun hide(continuation: Continuation<*>): Any? {
        value = SheetValue.Hidden
        return Unit
    }

    fun partialExpand(continuation: Continuation<*>): Any? {
        value = SheetValue.PartiallyExpanded
        return Unit
    }
}
