package app.transition

import kotlinx.serialization.json.Json

/**
 * A lazy value's initializer, merged by [kind]; the app makes only kind 15, the JSON format of the crash
 * directory's reports (CrashPatterns.lazyFactory). A report's keys that the reader does not know are skipped.
 */
class TransitionProvider(@JvmField val kind: Int) : () -> Any? {
  override fun invoke(): Any? = Json { ignoreUnknownKeys = true }
}
