// Stand-in for Expo's ModuleDefinitionBuilder: the receiver of the ModuleDefinition DSL.
package modules

@Suppress("FunctionName", "UNCHECKED_CAST")
class ModuleDefinitionBuilder {
    private var name: String? = null
    private val functions = LinkedHashMap<String, (List<Any?>) -> Any?>()
    private val asyncFunctions = LinkedHashMap<String, (List<Any?>, PromiseHandler) -> Unit>()

    fun Name(name: String) {
        this.name = name
    }

    fun <R> Function(name: String, body: () -> R) {
        functions[name] = { body() }
    }

    fun <R, P0> Function(name: String, body: (P0) -> R) {
        functions[name] = { args -> body(args[0] as P0) }
    }

    fun <R, P0, P1> Function(name: String, body: (P0, P1) -> R) {
        functions[name] = { args -> body(args[0] as P0, args[1] as P1) }
    }

    private val onCreate = mutableListOf<() -> Unit>()

    /** Work the module runs once the host has created it. */
    fun OnCreate(body: () -> Unit) {
        onCreate.add(body)
    }

    /**
     * An async function whose compiled body takes its arguments (one argument as itself, none or
     * several as an array) and the promise it settles.
     */
    fun AsyncFunction(name: String, body: (Any?, PromiseHandler) -> Any?) {
        asyncFunctions[name] = { args, promise -> body(if (args.size == 1) args[0] else args.toTypedArray(), promise) }
    }

    fun build() = ModuleDefinitionData(name ?: error("A module definition needs a name"), functions, asyncFunctions).also { it.onCreate.addAll(onCreate) }
}
