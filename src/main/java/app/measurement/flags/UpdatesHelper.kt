/*
 * Bundles several unrelated behaviours behind one class and chooses among them by the integer
 * kind: measurement flag lookups, paired handler and event names, a font family name, record and
 * queue factories, default settings, and helpers for the updates database and embedded roll backs.
 * The companion object keeps one preset instance for each flag kind from 20 to 29. getDatabase
 * builds the updates database once and caches it in a shared static field under a class-wide lock.
 * applyEmbeddedUpdate checks the load result's directive and passes it to applyEmbeddedRollback,
 * which filters and date-checks the embedded update, loads it, and stores the directive's date as
 * its commit time.
 */
package app.measurement.flags

import android.content.Context
import com.google.android.gms.internal.measurement.d1_2
import com.google.android.gms.internal.measurement.f1_2
import com.google.android.gms.internal.measurement.n1_2
import com.google.android.gms.internal.measurement.o1_2
import com.google.android.gms.internal.measurement.p1_2
import concurrency.BillingLibraryBuilder
import concurrency.CoroutineDispatchers
import concurrency.CoroutineLauncher
import concurrency.DispatcherExecutor
import concurrency.FilterGroup
import contexts.ContextCombiner
import entities.UpdateRecord
import events.EventNameProvider
import expo.modules.updates.db.UpdatesDatabase
import serialization.InstanceFactory
import features.FeatureFlags
import features.FeatureRecord
import filters.ResultHolder
import flags.FlagRegistry as FlagDefaults
import measurement.FlagProvider
import app.dispatch2.LambdaDispatcher
import updates.DatedResult
import loading.LoadResult
import loading.RollbackResult
import loading.EmbeddedLoader
import logentry.LogCode
import manifest.Collections2
import manifest.UpdaterSettings
import matching.AppContextHolder
import media.MarkerKind
import media.OutputTarget
import media.TrackSink
import nativeload.NativeLoadHooks
import nativeload.NativeLoadListener
import org.json.JSONObject
import policy.SelectionPolicy
import app.holder2.TaggedHolder
import scheduling.DispatcherDefaults
import session.SessionLimits
import settings.ConfigHolder
import settings.SettingsParser
import database.SqliteDatabase
import suppliers.QueueFactory
import timing.DefaultConfig
import toggles.Toggle
import toggles.TogglePredicate
import typography.CaseMode
import java.io.File
import java.text.BreakIterator
import java.util.ArrayDeque
import java.util.Locale

class UpdatesHelper(
    // Selects which of the bundled behaviours this instance provides
    val kind: Int
) : InstanceFactory, OutputTarget, SettingsParser, TogglePredicate, EventNameProvider, QueueFactory, FlagProvider {

    /**
     * The DefaultConfig argument is not read, so every instance made this way gets kind 15.
     */
    constructor(timeProvider: DefaultConfig) : this(15)

    /**
     * Each branch returns the result of a lookup keyed by a measurement flag name, and the
     * count-like flags are narrowed from Long to Int; kind 29 and any other kind not listed fall
     * through to the else branch.
     */
    override fun getFlagValue(): Any {
        return when (kind) {
            20 -> {
                val supplier = n1_2.b.a.a as o1_2
                p1_2.a.get() as Boolean
            }
            21 -> {
                val registry = FlagDefaults.registry
                d1_2.b.get()
                (f1_2.a.f(10L, "measurement.upload.max_realtime_events_per_day", 74).get() as Long).toInt()
            }
            22 -> {
                val registry = FlagDefaults.registry
                d1_2.b.get()
                (f1_2.a.f(5000L, "measurement.sgtm.upload.max_queued_batches", 47).get() as Long).toInt()
            }
            23 -> {
                val registry = FlagDefaults.registry
                d1_2.b.get()
                f1_2.a.f(500L, "measurement.upload.minimum_delay", 28).get() as Long
            }
            24 -> {
                val registry = FlagDefaults.registry
                d1_2.b.get()
                f1_2.a.f(5000L, "measurement.service_client.idle_disconnect_millis", 36).get() as Long
            }
            25 -> {
                val registry = FlagDefaults.registry
                d1_2.b.get()
                (f1_2.a.f(100L, "measurement.max_bundles_per_iteration", 3).get() as Long).toInt()
            }
            26 -> {
                val registry = FlagDefaults.registry
                d1_2.b.get()
                f1_2.a.h("measurement.rb.attribution.event_params", 13, "value|currency").get() as String
            }
            27 -> {
                val registry = FlagDefaults.registry
                d1_2.b.get()
                f1_2.a.f(3600000L, "45769094", 11).get() as Long
            }
            28 -> {
                val registry = FlagDefaults.registry
                d1_2.b.get()
                (f1_2.a.f(1000L, "measurement.upload.max_events_per_bundle", 70).get() as Long).toInt()
            }
            else -> {
                val registry = FlagDefaults.registry
                d1_2.b.get()
                f1_2.a.f(10000L, "measurement.ad_id_cache_time", 0).get() as Long
            }
        }
    }

    /**
     * Kind 12 pairs "onSyncFlush" with getEventName's "topSyncFlush", and every other kind gets
     * the will-disappear pair, so both methods must change together.
     */
    override fun getHandlerName(): String {
        return when (kind) {
            12 -> "onSyncFlush"
            else -> "onWillDisappear"
        }
    }

    override fun attach(marker: MarkerKind) {
        throw UnsupportedOperationException()
    }

    override fun getEventName(): String {
        return when (kind) {
            12 -> "topSyncFlush"
            else -> "topWillDisappear"
        }
    }

    override fun create(): Any {
        return FeatureRecord()
    }

    override fun createQueue(): Any {
        return ArrayDeque<Any>()
    }

    override fun parseSettings(timeProvider: DefaultConfig, json: JSONObject): ConfigHolder {
        return createDefaultConfig(timeProvider)
    }

    /**
     * Uses double-checked creation: the unlocked read returns the cached database on later calls
     * and skips locking.
     */
    fun getDatabase(context: Context, param_executor: FilterGroup?): UpdatesDatabase {
        val db = UpdatesDatabase.m
        if (db != null) return db

        return synchronized(UpdatesHelper::class.java) {
            // This second check runs under the lock because another thread may have built and
            // stored the database after the first check.
            UpdatesDatabase.m?.let { return it }
            val applicationContext = context.applicationContext
            val builder = com.bumptech.glide.d_2.w(
                applicationContext,
                UpdatesDatabase::class.java,
                "updates.db"
            )
            // A BillingLibraryBuilder supplies its own executor, and any other FilterGroup is
            // wrapped in a DispatcherExecutor; with null the builder keeps its own query executor.
            if (param_executor != null) {
                val billingLibraryBuilder = param_executor as? BillingLibraryBuilder
                builder.queryExecutor = billingLibraryBuilder?.getExecutor() ?: DispatcherExecutor(param_executor)
            }
            builder.addMigrations(
                UpdatesDatabase.n, UpdatesDatabase.o, UpdatesDatabase.p,
                UpdatesDatabase.q, UpdatesDatabase.r, UpdatesDatabase.s,
                UpdatesDatabase.t, UpdatesDatabase.u, UpdatesDatabase.v
            )
            // These three settings are set before build() so that the created database picks them
            // up.
            builder.allowMainThreadQueries = true
            builder.requireMigration = false
            builder.dropAllTablesOnFallback = true
            val database = builder.build()
            // The database is published to the shared field while the lock is still held, so
            // racing callers see it in the re-check.
            UpdatesDatabase.m = database
            database
        }
    }

    fun loadNativeLibrary(flags: Int, path: String) {
        val mnLoaderRef = NativeLoadHooks.listeners
        val loaderBefore = mnLoaderRef.get() as Array<NativeLoadListener>?
        if (loaderBefore != null && loaderBefore.isNotEmpty()) {
            val listener = loaderBefore[0]
            throw NullPointerException()
        }
        try {
            System.load(path)
        } finally {
            val loaderAfter = mnLoaderRef.get() as Array<NativeLoadListener>?
            if (loaderAfter != null && loaderAfter.isNotEmpty()) {
                val listener = loaderAfter[0]
                throw NullPointerException()
            }
        }
    }

    /**
     * Throws ClassCastException when obj is not a Toggle.
     */
    override fun isEnabled(obj: Any): Boolean {
        return (obj as Toggle).enabled
    }

    override fun reset() {
        throw UnsupportedOperationException()
    }

    suspend fun applyEmbeddedRollback(
        context: Context,
        config: UpdaterSettings,
        processor: TaggedHolder,
        db: UpdatesDatabase,
        launcher: SelectionPolicy,
        logger: File,
        cacheInfo: UpdateRecord?,
        directive: DatedResult
    ): Boolean {
        // Returns false when there is no embedded update, without reading the manifest or the
        // database.
        if (!config.hasEmbeddedUpdate) {
            return false
        }
        // The !! and toUpdate run outside the try below, so a null manifest throws to the caller
        // and is not logged and turned into false.
        val embeddedUpdate = Collections2.loadEmbeddedManifest(context, config)!!.toUpdate()
        val cacheUpdate = ResultHolder.readManifestFilters(config, db)
        val cacheKey = directive.date

        // The embedded update has to pass the manifest filters
        val isMatchingUpdate = AppContextHolder.matches(embeddedUpdate, cacheUpdate)
        if (!isMatchingUpdate) {
            return false
        }
        // A matching cached update only allows the roll back when the directive is newer
        val isUpdateDateNewer = cacheInfo == null ||
            !AppContextHolder.matches(cacheInfo, cacheUpdate) ||
            cacheKey.after(cacheInfo.commitTime)
        if (!isUpdateDateNewer) {
            return false
        }
        val rollbackUpdate = embeddedUpdate
        // The embedded update now carries the directive's date, so it compares as newer than the
        // cached update it replaces.
        rollbackUpdate.commitTime = cacheKey
        try {
            val job = CoroutineLauncher.newJob()
            val dispatcherType = CoroutineDispatchers.dispatcherType
            // Each call gets a fresh job combined with the shared dispatcher, so the loader runs
            // in its own scope.
            val scope = CoroutineLauncher.createScope(ContextCombiner.combine(job, DispatcherDefaults.shared))
            val handler = EmbeddedLoader(context, config, processor, db, logger, scope)
            val updatePollData = handler.execute(LambdaDispatcher(11))
            // A failed cast, a null update at the !! below or a failing DAO call lands in the
            // catch, which logs UpdateFailedToLoad and returns false.
            val updateExt = updatePollData as LoadResult
            val updateToMark = updateExt.update
            val dao = db.y()
            dao.setCommitTime(updateToMark!!, directive.date)
        } catch (e: Exception) {
            processor.logErrorWith(
                "Embedded update erroneously null when applying roll back to embedded directive",
                e,
                LogCode.UpdateFailedToLoad
            )
            return false
        }
        return true
    }

    suspend fun applyEmbeddedUpdate(
        context: Context,
        config: UpdaterSettings,
        processor: TaggedHolder,
        db: UpdatesDatabase,
        launcher: SelectionPolicy,
        logger: File,
        cacheInfo: UpdateRecord?,
        data: LoadResult
    ): RollbackResult {
        val launchData = data.update
        // A directive that is not a DatedResult returns the original update with false. A dated
        // directive always gives a null update, and only the roll back's outcome is returned.
        val directive = data.directive as? DatedResult
            ?: return RollbackResult(launchData, false)
        val rollbackSuccess = applyEmbeddedRollback(
            context, config, processor, db, launcher,
            logger, cacheInfo, directive
        )
        return RollbackResult(null, rollbackSuccess)
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 8 reports a font family name, and all other kinds keep Object's default text.
            8 -> "sans-serif-rounded"
            else -> super.toString()
        }
    }

    override fun createFontFamily(i: Int, i2: Int): TrackSink {
        throw UnsupportedOperationException()
    }

    companion object {
        var instance: UpdatesHelper? = null
        /**
         * One preset per flag kind; kind 29 is served by getFlagValue's else branch.
         */
        val booleanFlag: UpdatesHelper = UpdatesHelper(20)
        val maxRealtimeEventsPerDayFlag: UpdatesHelper = UpdatesHelper(21)
        val maxQueuedBatchesFlag: UpdatesHelper = UpdatesHelper(22)
        val minimumDelayFlag: UpdatesHelper = UpdatesHelper(23)
        val idleDisconnectFlag: UpdatesHelper = UpdatesHelper(24)
        val maxBundlesPerIterationFlag: UpdatesHelper = UpdatesHelper(25)
        val attributionParamsFlag: UpdatesHelper = UpdatesHelper(26)
        val sessionIdleFlag: UpdatesHelper = UpdatesHelper(27)
        val maxEventsPerBundleFlag: UpdatesHelper = UpdatesHelper(28)
        val adIdCacheTimeFlag: UpdatesHelper = UpdatesHelper(29)

        /**
         * Upper and lower case use the device's default locale. A null or unlisted mode returns
         * the value unchanged.
         */
        fun applyCaseMode(value: String, caseType: CaseMode?): String {
            return when (caseType) {
                CaseMode.UPPER -> value.uppercase(Locale.getDefault())
                CaseMode.LOWER -> value.lowercase(Locale.getDefault())
                // Walks word boundaries and uppercases only the first character of each piece,
                // leaving the rest as it is. For example, "hello wORLD" splits at 0, 5, 6 and 11
                // into "hello", " " and "wORLD", which gives "Hello WORLD".
                CaseMode.CAPITALIZED -> {
                    val iterator = BreakIterator.getWordInstance()
                    iterator.setText(value)
                    val buffer = StringBuilder(value.length)
                    var previous = iterator.first()
                    var current = iterator.next()
                    // BreakIterator.next returns DONE (-1) after the last boundary, which ends the
                    // loop.
                    while (current != -1) {
                        var word = value.substring(previous, current)
                        if (word.isNotEmpty()) {
                            word = word[0].uppercaseChar().toString() + word.substring(1)
                        }
                        buffer.append(word)
                        previous = current
                        current = iterator.next()
                    }
                    buffer.toString()
                }
                else -> value
            }
        }

        fun runWithoutForeignKeys(
            database: SqliteDatabase,
            task: Function1<SqliteDatabase, Unit>
        ) {
            try {
                database.execute("PRAGMA foreign_keys=OFF")
                database.beginTransaction()
                try {
                    task.invoke(database)
                    // This line is reached only when task returns normally, so an exception leaves
                    // the transaction unmarked when endTransaction runs.
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                // The outer finally turns foreign keys back on even if the task or the transaction
                // fails.
                database.execute("PRAGMA foreign_keys=ON")
            }
        }

        fun createDefaultConfig(timeProvider: DefaultConfig): ConfigHolder {
            // 3,600,000 ms is one hour, so the returned config expires one hour after the current
            // time; for example, a current time of 1,000 ms gives 3,601,000.
            val hours = 3600000 * 1
            return ConfigHolder(
                System.currentTimeMillis() + hours,
                SessionLimits(8, 4, 0.toByte()),
                FeatureFlags(true, false, false),
                10.0,
                1.2,
                60
            )
        }
    }
}
