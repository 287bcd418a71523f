// Stand-in for the secure-store library's biometric state: the activity, executor and prompt settings a prompt is shown with.
package platform

class PlatformHolder(
    val activity: Any?,
    val executor: Any?,
    val promptInfo: Any?
)
