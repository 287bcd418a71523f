package app.metrics

/**
 * Unlike LogEventOptions.attributes, this map has non-null values. The whole map may still be
 * null.
 */
internal data class SanitizedLogAttributes(
  val attributes: Map<String, Any>?,
  val droppedCount: Int,
)
