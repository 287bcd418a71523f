// Stand-in for Expo's ModuleDefinitionData: a module's name and its functions.
package modules

class ModuleDefinitionData(val name: String, val functions: Map<String, (List<Any?>) -> Any?>) {
    fun call(function: String, args: List<Any?>): Any? =
        (functions[function] ?: throw NoSuchMethodException("$name.$function"))(args)
}
