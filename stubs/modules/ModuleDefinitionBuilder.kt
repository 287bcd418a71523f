// Stand-in for Expo's ModuleDefinitionBuilder: the receiver of the ModuleDefinition DSL.
package modules

import android.net.Uri
import expo.modules.kotlin.types.Either
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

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

    /** A function (a class's constructor is one under the class's name) whose JS arguments are converted to [argTypes] first. */
    fun Function(name: String, argTypes: List<Type>, body: (List<Any?>) -> Any?) {
        functions[name] = { args -> body(convert(args, argTypes)) }
    }

    private val onCreate = mutableListOf<() -> Unit>()

    /** Work the module runs once the host has created it. */
    fun OnCreate(body: () -> Unit) {
        onCreate.add(body)
    }

    private val onDestroy = mutableListOf<() -> Unit>()

    /** Work the module runs when the host tears it down. */
    fun OnDestroy(body: () -> Unit) {
        onDestroy.add(body)
    }

    /**
     * An async function whose compiled body takes its arguments (one argument as itself, none or
     * several as an array) and the promise it settles.
     */
    fun AsyncFunction(name: String, body: (Any?, PromiseHandler) -> Any?) = AsyncFunction(name, emptyList(), body)

    /** The same, whose parameters have [argTypes]: each JS value is converted to its parameter's type first, as Expo does. */
    fun AsyncFunction(name: String, argTypes: List<Type>, body: (Any?, PromiseHandler) -> Any?) {
        asyncFunctions[name] = { jsArgs, promise ->
            val args = convert(jsArgs, argTypes)
            body(if (args.size == 1) args[0] else args.toTypedArray(), promise)
        }
    }

    fun build() = ModuleDefinitionData(name ?: error("A module definition needs a name"), functions, asyncFunctions).also { it.onCreate.addAll(onCreate); it.onDestroy.addAll(onDestroy) }
}

/** Each JS argument converted to its parameter's type; arguments beyond [argTypes] stay as they are. */
private fun convert(args: List<Any?>, argTypes: List<Type>): List<Any?> =
    args.mapIndexed { i, arg -> if (i < argTypes.size) convert(arg, argTypes[i]) else arg }

/**
 * Expo's conversion of a JS value to a parameter or field type: a JS object (a map) given for a record
 * becomes a new record whose fields are filled from the keys of the same name (a missing key keeps the
 * default); a string given for an enum is the constant of that JS value; a number takes the type's width; a
 * string given for a Uri is parsed; an Either takes the first of its types that the value converts to.
 */
private fun convert(value: Any?, type: Type): Any? = when {
    type is ParameterizedType && type.rawType == Either::class.java -> value?.let { either(it, type.actualTypeArguments) }
    type is ParameterizedType -> convert(value, type.rawType)
    type !is Class<*> -> value
    value == null || type.isInstance(value) -> value
    type == Uri::class.java && value is String -> Uri.parse(value)
    value is Map<*, *> -> type.getDeclaredConstructor().newInstance().also { record ->
        for (field in type.declaredFields) {
            if (Modifier.isStatic(field.modifiers) || !value.containsKey(field.name)) continue
            field.isAccessible = true
            field.set(record, convert(value[field.name], field.type))
        }
    }
    type.isEnum -> type.enumConstants.first { constant ->
        // An enum with a value (its first field) is named by that value in JS, otherwise by its name.
        val jsValue = type.declaredFields.firstOrNull { !Modifier.isStatic(it.modifiers) }?.apply { isAccessible = true }?.get(constant)
        if (jsValue is Number && value is Number) jsValue.toDouble() == value.toDouble() else (jsValue ?: (constant as Enum<*>).name) == value
    }
    value is Number -> when (type) {
        Int::class.java, Int::class.javaObjectType -> value.toInt()
        Long::class.java, Long::class.javaObjectType -> value.toLong()
        Float::class.java, Float::class.javaObjectType -> value.toFloat()
        Double::class.java, Double::class.javaObjectType -> value.toDouble()
        else -> value
    }
    else -> value
}

/** The first of [types] that [value] converts to, in an Either that knows which one it holds. */
private fun either(value: Any, types: Array<Type>): Either<Any?, Any?> {
    for ((i, type) in types.withIndex()) {
        val converted = runCatching { convert(value, type) }.getOrNull()
        if ((type as Class<*>).isInstance(converted)) return Either<Any?, Any?>(converted).apply { matchedIndex = i }
    }
    throw IllegalArgumentException("$value is none of ${types.toList()}")
}
