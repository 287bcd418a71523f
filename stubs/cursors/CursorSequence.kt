// Stand-in for expo-calendar's cursor reader: each call gives the next row as a Bundle, then null.
package cursors

import android.database.Cursor
import android.os.Bundle

class CursorSequence(val kind: Int, val cursor: Cursor, val owner: Any?) : () -> Bundle? {
    override fun invoke(): Bundle? {
        if (!cursor.moveToNext()) return null
        return Bundle().apply {
            for (i in 0 until cursor.columnCount) putString(cursor.getColumnName(i), cursor.getString(i))
        }
    }
}
