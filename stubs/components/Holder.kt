// Stand-in for a holder of an optional sampled term.
package components

open class Holder(val slot: Slot?) {
    class Slot(val term: Any?)
}
