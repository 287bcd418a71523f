// Stand-in for Compose foundation's text defaults: feature flags read by the text field.
package foundation

object ComposeDefaults {
    @JvmField
    var flags: Int = 0
}
