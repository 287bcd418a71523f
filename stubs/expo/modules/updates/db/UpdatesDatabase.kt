// Stand-in for expo-updates' Room database: keeps the values written through updateValue, the manifest filters and the commit times set through its update DAO; n..v are its schema migrations from version 4 to 13.
package expo.modules.updates.db

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import app.dispatch2.LambdaDispatcher
import app.measurement.flags.UpdatesHelper
import database.SqliteDatabase
import entities.UpdateRecord
import java.util.Date
import updates.support.UpdatesDatabaseAction

open class UpdatesDatabase : RoomDatabase() {
    override val version get() = 13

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

    /**
     * One schema step: the app's table rebuild for it, run with foreign keys off in a transaction. The steps the
     * app gives no body (7 to 8 and 10 to 13) are left plain: nothing here reads what they change.
     */
    private class Step(from: Int, private val body: ((Any?) -> Any?)?) : Migration(from, from + 1) {
        @Suppress("UNCHECKED_CAST")
        override fun migrate(db: SqliteDatabase) {
            if (body != null) UpdatesHelper.runWithoutForeignKeys(db, body as (SqliteDatabase) -> Unit)
        }
    }

    companion object {
        /** The database built by getDatabase, once. */
        @JvmField var m: UpdatesDatabase? = null

        // Each step's copy reads the columns the step before made: 5 to 6 turns `metadata` into `manifest` and adds
        // `last_accessed`, 8 to 9 adds the launch counts, 9 to 10 drops the rows without a manifest; 4 to 5 and 6 to 7
        // rebuild `assets`, the second leaving `type` nullable.
        @JvmField val n: Migration = Step(4, UpdatesDatabaseAction(29))
        @JvmField val o: Migration = Step(5, LambdaDispatcher(0))
        @JvmField val p: Migration = Step(6, LambdaDispatcher(1))
        @JvmField val q: Migration = Step(7, null)
        @JvmField val r: Migration = Step(8, LambdaDispatcher(2))
        @JvmField val s: Migration = Step(9, UpdatesDatabaseAction(28))
        @JvmField val t: Migration = Step(10, null)
        @JvmField val u: Migration = Step(11, null)
        @JvmField val v: Migration = Step(12, null)
    }
}
