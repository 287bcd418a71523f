/*
 * Adapts a platform SQLiteProgram to the SqliteProgram interface by passing each bind and close
 * call through unchanged; the final methods let subclasses add behaviour without altering binding.
 */
package app.sqlite

import android.database.sqlite.SQLiteProgram
import db.SqliteProgram

open class SqliteProgramWrapper(
    private val delegate: SQLiteProgram
) : SqliteProgram {

    /**
     * Indexes pass through as given, so they follow SQLiteProgram's 1-based parameter numbering.
     */
    final override fun bindLong(index: Int, value: Long) = delegate.bindLong(index, value)
    final override fun bindBlob(index: Int, value: ByteArray) = delegate.bindBlob(index, value)
    final override fun close() = delegate.close()
    final override fun bindNull(index: Int) = delegate.bindNull(index)
    final override fun bindString(index: Int, value: String) = delegate.bindString(index, value)
    final override fun bindDouble(index: Int, value: Double) = delegate.bindDouble(index, value)
}
