// Stand-in for React Native Firebase's pipeline module: serialises a pipeline snapshot for JS; a value JS cannot hold throws ConversionException.
package pipeline

import firestore.ConversionException
import jc.Q_2

class PipelineModule {
    companion object {
    @JvmStatic
    @Throws(ConversionException::class)
    fun serializeResult(result: Q_2): Map<String, Any?> =
        mapOf("results" to result.results.map { row -> row.mapValues { (key, value) -> convert(key, value) } })

    private fun convert(key: String, value: Any?): Any? = when (value) {
        null, is Boolean, is Number, is String -> value
        is List<*> -> value.map { convert(key, it) }
        is Map<*, *> -> value.entries.associate { (k, v) -> k.toString() to convert(key, v) }
        else -> throw ConversionException("Unsupported value for '$key': ${value.javaClass.name}")
    }
    }
}
