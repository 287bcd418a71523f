// Stand-in for Compose Material's anchored drag progress.
package components

open class DragState(val progress: java.util.function.Supplier<Number>)
