package app.transition

import material.BottomSheetState

/**
 * The sheet animations launched when a bottom sheet is dismissed: kind 7 settles the sheet at its
 * partially expanded anchor, kind 8 hides it. Invoked as a (scope, continuation) suspend block.
 */
class SheetAnimationBlock(
    private val sheetState: BottomSheetState,
    private val completion: Any?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val c = continuation as kotlin.coroutines.Continuation<*>
        return if (kind == 7) sheetState.partialExpand(c) else sheetState.hide(c)
    }
}
