// Stand-in for a library's persistable record and its store.
package persistence

class PersistRecord(val id: Any?, val type: Any?, val data: Any?, val persisted: Boolean, val metadata: Any?)

interface PersistStore {
    fun save(record: PersistRecord)
}
