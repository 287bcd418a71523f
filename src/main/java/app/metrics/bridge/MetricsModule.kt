package app.metrics.bridge

import android.support.v4.media.session.b_2
import app.core.MultiStateSuspendLambda
import app.metrics.AppMetricsRecorder
import app.metrics.SanitizedLogAttributes
import app.metrics3.MetricEntity
import app.metrics3.MetricsRepository
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.appmetrics.logevents.LogEventOptions
import expo.modules.appmetrics.logevents.Severity
import expo.modules.appmetrics.networkrequests.NetworkRequestFilter
import expo.modules.appmetrics.networkrequests.NetworkRequestObserver
import expo.modules.appmetrics.storage.SessionSharedObject
import isotime.IsoDates
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import modules.Module
import modules.ModuleDefinition
import sqlite.SqliteConnection

/** The app-metrics module JS calls as ExpoAppMetrics: the main session, its store and the app's own metrics. */
class MetricsModule : Module() {
  /** The app this module reports for; set when the module is created. */
  class Config(val identifier: String?)

  val config = MutableStateFlow<Config?>(null)

  private val ready = CompletableDeferred<Unit>()

  private var metricListener: ((Map<String, Any?>) -> Unit)? = null

  private val session by lazy { SessionSharedObject(repository) }

  private val repository by lazy { MetricsRepository(reactContext()) }

  fun mainSession(): SessionSharedObject = session

  fun reactContext(): ReactApplicationContext = appContext.reactContext

  fun repository(): MetricsRepository = repository

  /** Waits until the module's start work is done. */
  suspend fun awaitReady() = ready.await()

  /** Drops sessions and crash reports older than seven days. */
  suspend fun refreshSessions() = repository().deleteOldSessions()

  private val scope: CoroutineScope get() = mainSession().d

  private fun start(task: suspend (CoroutineScope) -> Unit) = scope.launch { task(this) }

  /** Stores the main session as the active one; at start and after the stored data is cleared. */
  private suspend fun insertMainSession() {
    b_2.I(repository().database.sessionDao().db, false, true) { connection ->
      (connection as SqliteConnection).prepare("INSERT INTO sessions (id, startTimestamp, isActive) VALUES (?, ?, 1)").use {
        it.bindText(1, session.x)
        it.bindText(2, session.y)
        it.step()
      }
    }
  }

  /** Stores the main session, then each metric recorded from now on under its id. */
  private suspend fun storeMainSession() {
    insertMainSession()
    val listener: (Map<String, Any?>) -> Unit = { metric ->
      val params = (metric["params"] as Map<*, *>?)?.let { com.bumptech.glide.e_2.o(it) }
      val entity = MetricEntity(0, session.x, IsoDates.now(), metric["category"] as String, metric["name"] as String,
        metric["value"] as Double, metric["routeName"] as String?, null, params)
      scope.launch { repository().insertEvents(listOf(entity), session.x) }
    }
    metricListener = listener
    AppMetricsRecorder.listeners.add(listener)
  }

  override fun definition() = ModuleDefinition {
    Name("ExpoAppMetrics")

    OnCreate {
      config.value = Config(reactContext().packageName)
      scope.launch {
        // Sessions of earlier runs that never ended end when this one starts.
        PendingTaskWaiter(this@MetricsModule, mainSession().y, 0).invoke(this)
        storeMainSession()
        AppMetricsTask(0, this@MetricsModule).invoke(this)
        AppMetricsTask(5, this@MetricsModule).invoke(this)
        AppMetricsTask(2, this@MetricsModule).invoke(this)
        ready.complete(Unit)
      }
    }

    OnDestroy {
      metricListener?.let { AppMetricsRecorder.listeners.remove(it) }
      metricListener = null
    }

    Function<Any?>("getMainSession") { mainSession() }
    Function<Any?>("getForegroundSession") { ModuleFunctionAdapter(0)(arrayOf()) }
    Function("setGlobalAttributes") { attributes: Map<String, Any?> -> ModuleFunctionAdapter(1)(arrayOf(attributes)) }
    Function<Any?>("markFirstRender") { ModuleFunctionAdapter(2)(arrayOf()) }
    Function("setNetworkRequestFilter") { observer: NetworkRequestObserver, filter: NetworkRequestFilter? ->
      ModuleFunctionAdapter(3)(arrayOf(observer, filter))
    }
    Function("setEnvironment") { environment: String -> start(PendingTaskWaiter(this@MetricsModule, environment, 1)); Unit }

    // The Session class JS sees: its constructor and its properties.
    Function<Any?>("Session.constructor") { ModuleFunctionAdapter(4)(arrayOf()) }
    Function("Session.id") { session: SessionSharedObject -> ModuleFunctionAdapter(5)(arrayOf(session)) }
    Function("Session.type") { session: SessionSharedObject -> ModuleFunctionAdapter(6)(arrayOf(session)) }
    Function("Session.startDate") { session: SessionSharedObject -> ModuleFunctionAdapter(7)(arrayOf(session)) }

    // logEvent(name, options?): the event goes to the main session once the module is ready.
    AsyncFunction("logEvent", listOf(String::class.java, LogEventOptions::class.java)) { args, promise ->
      val values = (args as? Array<*>)?.toList() ?: listOf(args)
      val options = values.getOrNull(1) as LogEventOptions?
      val attributes = SanitizedLogAttributes.from(options?.attributes)
      val event = MultiStateSuspendLambda(
        this@MetricsModule, values[0] as String, options?.body ?: "", options?.severity ?: Severity.Info,
        attributes.attributes, Qf.c_2(attributes.droppedCount), null
      )
      scope.launch {
        @Suppress("UNCHECKED_CAST")
        (event as suspend CoroutineScope.() -> Unit)(this)
        promise.resolve(null)
      }
    }

    for ((name, kind) in listOf("getStoredSessions" to 0, "getCrashReports" to 1, "clearStoredData" to 2)) {
      AsyncFunction(name) { _, promise ->
        scope.launch {
          try {
            val result = SessionCollector(kind, this@MetricsModule).invoke(this, arrayOf())
            if (kind == 2) insertMainSession()
            promise.resolve(result)
          } catch (e: Exception) {
            promise.reject(e)
          }
        }
      }
    }
  }
}
