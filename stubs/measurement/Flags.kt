// Stand-in for GMS measurement's flags (their real defaults are not known here: batch upload off, upload delays of a few seconds, trigger URIs kept one day).
package measurement

object Flags {
    @JvmField val SGTM_BATCH_UPLOAD = FilterGroup(false)
    @JvmField val SGTM_UPLOAD_LATENCY = FilterGroup(5000L)
    @JvmField val TRIGGER_URI_MAX_AGE = FilterGroup(86400000L)
    @JvmField val UPLOAD_DELAY = FilterGroup(5000L)
}
