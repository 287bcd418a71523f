// Stand-in for Room's Migration: the schema step from one version to the next (Room's runner, which calls migrate, is not part of this project).
package androidx.room.migration

import database.SqliteDatabase

open class Migration(@JvmField val startVersion: Int, @JvmField val endVersion: Int) {
    open fun migrate(db: SqliteDatabase) {}
}
