// Stand-in for the Compose runtime's Composition: A sets its content (kept, not composed).
package r0

open class s_2 {
    @JvmField var content: Any? = null

    open fun A(content: Any?) {
        this.content = content
    }
}
