// Stand-in for Glance's session manager: open sessions by key.
package glance.widget.state

class SessionRegistry {
    val sessions: MutableMap<String, Any?> = LinkedHashMap()
}
