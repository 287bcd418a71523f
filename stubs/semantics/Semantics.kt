// Stand-in for Compose's semantics property setters.
package semantics

object Semantics {
    @JvmField val ContentDescription = SemanticsKey("ContentDescription")

    @JvmStatic
    fun setDescription(receiver: SemanticsReceiver, description: String) {
        receiver.set(ContentDescription, description)
    }
}
