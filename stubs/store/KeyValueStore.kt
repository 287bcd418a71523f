// Stand-in for Crashlytics' MetaDataStore: the entries written per session.
package store

class KeyValueStore {
    @JvmField val written = LinkedHashMap<String, List<Any?>>()

    fun writeEntries(sessionId: String, entries: List<Any?>) {
        written[sessionId] = entries
    }
}
