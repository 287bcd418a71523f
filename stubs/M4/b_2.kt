// Stand-in for androidx.sqlite's SQLiteDatabase.getThreadSession lookup (obfuscated): the accessible Method, or null.
package M4

import java.lang.reflect.Method

object b_2 {
    @JvmField val d: Lazy<Method?> = lazy {
        runCatching { android.database.sqlite.SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").apply { isAccessible = true } }.getOrNull()
    }
}
