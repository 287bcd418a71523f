package app.metrics.database

import app.json.FlowUtils
import app.metrics3.MetricEntity
import expo.modules.appmetrics.storage.JsMetric

object MetricMapper {
  /** A stored metric as JS receives it; the params JSON becomes a map. */
  @JvmStatic
  fun toJsMetric(metric: MetricEntity): JsMetric =
    JsMetric(metric.timestamp, metric.category, metric.name, metric.value, metric.routeName, metric.updateId, FlowUtils.toMap(metric.params))
}
