// Stand-in for expo-updates' Room database: keeps the values written through updateValue, the manifest filters and the commit times set through its update DAO; n..v are its schema migrations.
package expo.modules.updates.db

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import entities.UpdateRecord
import java.util.Date

open class UpdatesDatabase : RoomDatabase() {
    val values = mutableListOf<Triple<Any?, String, String>>()

    /** The manifest filters stored for the app's scope (null when none were received). */
    @JvmField var manifestFilters: org.json.JSONObject? = null

    /** The update DAO. */
    fun y(): UpdateDao = UpdateDao(this)

    class UpdateDao(private val db: UpdatesDatabase) {
        /** Each (update, commit time) written, in order. */
        val commitTimes get() = db.commitTimes

        fun setCommitTime(update: UpdateRecord, commitTime: Date) {
            update.commitTime = commitTime
            db.commitTimes.add(update to commitTime)
        }
    }

    private val commitTimes = ArrayList<Pair<UpdateRecord, Date>>()

    companion object {
        /** The database built by getDatabase, once. */
        @JvmField var m: UpdatesDatabase? = null

        @JvmField val n = Migration(4, 5)
        @JvmField val o = Migration(5, 6)
        @JvmField val p = Migration(6, 7)
        @JvmField val q = Migration(7, 8)
        @JvmField val r = Migration(8, 9)
        @JvmField val s = Migration(9, 10)
        @JvmField val t = Migration(10, 11)
        @JvmField val u = Migration(11, 12)
        @JvmField val v = Migration(12, 13)
    }
}
