// Stand-in for kotlin-reflect's DescriptorRendererOptionsImpl: its options become read-only once locked.
package renderer

open class RendererOptions {
    var locked: Boolean = false
}
