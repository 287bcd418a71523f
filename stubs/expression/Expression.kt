// Stand-in for WorkManager's Data.fromByteArray: decodes a stored input/output blob (plain: every blob gives an empty map).
package expression

import work.Data

object Expression {
    @JvmStatic
    fun fromByteArray(bytes: ByteArray): Data = Data(emptyMap())
}
