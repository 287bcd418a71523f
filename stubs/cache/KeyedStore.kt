// Stand-in for Fresco's disk file cache: a file per cache key, stored and removed by key.
package cache

import content.StoredContent
import java.io.File
import storage.StorageKey

interface KeyedStore {
    fun fileFor(code: StorageKey?): File?

    fun remove(p: StorageKey?)

    fun store(p: StorageKey?, outcome: StoredContent?)
}
