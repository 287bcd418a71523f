// Stand-in for a Compose DisposableEffect result that dismisses its target on dispose (plain).
package effects

class DisposeAction(val target: Any?, val kind: Int)
