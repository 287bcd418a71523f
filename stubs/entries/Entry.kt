// Stand-in for a Compose list entry: its content and the content's label.
package entries

class Entry(@JvmField val content: Content) {
    class Content(@JvmField val label: Any?)
}
