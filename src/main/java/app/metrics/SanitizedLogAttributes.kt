package app.metrics

/**
 * Unlike LogEventOptions.attributes, this map has non-null values. The whole map may still be
 * null.
 */
internal data class SanitizedLogAttributes(
  val attributes: Map<String, Any>?,
  val droppedCount: Int,
) {
  companion object {
    /** Keeps the non-null values of [attributes]; droppedCount is the number of null values left out. */
    fun from(attributes: Map<String, Any?>?): SanitizedLogAttributes {
      if (attributes == null) return SanitizedLogAttributes(null, 0)
      @Suppress("UNCHECKED_CAST")
      val kept = attributes.filterValues { it != null } as Map<String, Any>
      return SanitizedLogAttributes(kept, attributes.size - kept.size)
    }
  }
}
