// Stand-in for Material3's sheet-hide completion: calls onHidden once the sheet is no longer visible.
package material

class SheetCompletionHandler(@JvmField val state: BottomSheetState, @JvmField val onHidden: Function0<*>?, @JvmField val kind: Int) :
    Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        if (!state.isVisible()) onHidden?.invoke()
    }
}
