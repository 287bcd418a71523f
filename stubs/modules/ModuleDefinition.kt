// Stand-in for Expo's ModuleDefinition DSL: records a module's name and its functions by name.
package modules

fun ModuleDefinition(block: ModuleDefinitionBuilder.() -> Unit): ModuleDefinitionData =
    ModuleDefinitionBuilder().apply(block).build()
