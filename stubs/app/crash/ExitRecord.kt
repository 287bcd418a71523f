// Stand-in for the library's process exit record, copied from ApplicationExitInfo.
package app.crash

data class ExitRecord(
    val reason: Int,
    val status: Int,
    val pid: Int,
    val timestamp: Long,
    val description: String?,
)
