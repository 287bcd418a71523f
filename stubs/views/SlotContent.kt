// Stand-in for expo-ui's slot-content lambda: renders the child view of one dialog slot (plain).
package views

class SlotContent(val slot: Any?, val kind: Int)
