/*
 * Holds main and complex view ids, defaulting to -1, plus a child map.
 */
package app.insertion

data class InsertedViewInfo(val mainViewId: Int = -1, val complexViewId: Int = -1, val children: Map<*, *> = emptyMap<Any, Any>())
