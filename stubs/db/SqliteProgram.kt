// Stand-in for AndroidX sqlite's SupportSQLiteProgram: binds arguments of a compiled statement.
package db

import java.io.Closeable

interface SqliteProgram : Closeable {
    fun bindNull(index: Int)

    fun bindLong(index: Int, value: Long)

    fun bindDouble(index: Int, value: Double)

    fun bindString(index: Int, value: String)

    fun bindBlob(index: Int, value: ByteArray)
}
