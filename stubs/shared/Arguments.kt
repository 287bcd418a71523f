// Stand-in for the Pika introspection runtime's annotation arguments (also named NoArguments and TypeOptions).
package shared

class Arguments private constructor(val values: Map<String, Any?>) {
    companion object {
        @JvmField val EMPTY = Arguments(emptyMap())
        @JvmField val INSTANCE = EMPTY
        @JvmField val DEFAULT = EMPTY
    }
}
