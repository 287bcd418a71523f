/*
 * Supplies Kotlin reflection types for module function arguments and results, and each instance
 * returns the KType fixed by its kind. The companion object holds one instance for each kind from
 * 0 to 17. Several kinds return the same type, such as SessionSharedObject for kind 1 and kinds 13
 * through 17, and NetworkRequestObserver for kinds 0 and 10. Nullability is part of each returned
 * type, so the nullable and non-null variants describe different parameters.
 */
package app.metrics.bridge

import expo.modules.appmetrics.MetricAttributes
import expo.modules.appmetrics.jserrors.ErrorReport
import expo.modules.appmetrics.logevents.LogEventOptions
import expo.modules.appmetrics.networkrequests.NetworkRequestFilter
import expo.modules.appmetrics.networkrequests.NetworkRequestObserver
import expo.modules.appmetrics.storage.JsMetric
import expo.modules.appmetrics.storage.SessionMetricInput
import expo.modules.appmetrics.storage.SessionSharedObject
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Any kind above 16 falls into the else branch and returns SessionSharedObject, the same type as
 * kinds 1 and 13 to 16.
 */
class TypeTokenProvider(private val kind: Int) : () -> KType {

  override fun invoke(): KType {
    when (kind) {
      0 -> {
        return typeOf<NetworkRequestObserver>()
      }
      1 -> {
        return typeOf<SessionSharedObject>()
      }
      2 -> {
        // The nullable marker matters here: the KTypes for kind 2 and kind 5 compare unequal.
        return typeOf<String?>()
      }
      3 -> {
        return typeOf<JsMetric>()
      }
      4 -> {
        return typeOf<MetricAttributes?>()
      }
      5 -> {
        return typeOf<String>()
      }
      6 -> {
        return typeOf<LogEventOptions?>()
      }
      7 -> {
        // The KType keeps the String and Any? type arguments, which a plain class reference would
        // drop.
        return typeOf<Map<String, Any?>>()
      }
      8 -> {
        return typeOf<ErrorReport>()
      }
      9 -> {
        return typeOf<NetworkRequestFilter?>()
      }
      10 -> {
        return typeOf<NetworkRequestObserver>()
      }
      11 -> {
        return typeOf<NetworkRequestFilter?>()
      }
      12 -> {
        return typeOf<SessionMetricInput>()
      }
      13 -> {
        return typeOf<SessionSharedObject>()
      }
      14 -> {
        return typeOf<SessionSharedObject>()
      }
      15 -> {
        return typeOf<SessionSharedObject>()
      }
      16 -> {
        return typeOf<SessionSharedObject>()
      }
      else -> {
        return typeOf<SessionSharedObject>()
      }
    }
  }

  companion object {
    /**
     * Each constant's name follows the type returned for its kind; the names prefixed SECOND to
     * SIXTH are separate instances that return the same type as the first constant of that type.
     */
    @JvmField val NETWORK_OBSERVER_TYPE = TypeTokenProvider(0)
    @JvmField val SESSION_TYPE = TypeTokenProvider(1)
    @JvmField val NULLABLE_STRING_TYPE = TypeTokenProvider(2)
    @JvmField val JS_METRIC_TYPE = TypeTokenProvider(3)
    @JvmField val NULLABLE_ATTRIBUTES_TYPE = TypeTokenProvider(4)
    @JvmField val STRING_TYPE = TypeTokenProvider(5)
    @JvmField val NULLABLE_LOG_OPTIONS_TYPE = TypeTokenProvider(6)
    @JvmField val ATTRIBUTE_MAP_TYPE = TypeTokenProvider(7)
    @JvmField val ERROR_REPORT_TYPE = TypeTokenProvider(8)
    @JvmField val NULLABLE_FILTER_TYPE = TypeTokenProvider(9)
    @JvmField val SECOND_NETWORK_OBSERVER_TYPE = TypeTokenProvider(10)
    @JvmField val SECOND_NULLABLE_FILTER_TYPE = TypeTokenProvider(11)
    @JvmField val SESSION_METRIC_INPUT_TYPE = TypeTokenProvider(12)
    @JvmField val SECOND_SESSION_TYPE = TypeTokenProvider(13)
    @JvmField val THIRD_SESSION_TYPE = TypeTokenProvider(14)
    @JvmField val FOURTH_SESSION_TYPE = TypeTokenProvider(15)
    @JvmField val FIFTH_SESSION_TYPE = TypeTokenProvider(16)
    @JvmField val SIXTH_SESSION_TYPE = TypeTokenProvider(17)
  }
}
