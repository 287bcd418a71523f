// Stand-in for a layout-direction owner (renamed into ui.observable) that is told when its direction changes.
package ui.observable

open class TargetKind {
    var changes = 0

    open fun notifyChanged() {
        changes++
    }
}
