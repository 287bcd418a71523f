// Stand-in for Compose saveable's autoSaver (obfuscated holder): d.b saves a value as it is.
package filters

object FilterGroup {
    class Saver(@JvmField val b: (Any?, Any?) -> Any?)

    @JvmField val d = Saver { _, value -> value }

    /** The filter holder state read by a filter UI (plain). */
    @JvmField val holderState = State(FilterHolder())

    class State(var value: Any?)
}
