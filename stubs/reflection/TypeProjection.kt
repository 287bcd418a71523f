// Stand-in for kotlin-reflect's KTypeProjection: a variance (null for a star) and a type.
package reflection

class TypeProjection(val variance: kotlin.reflect.KVariance?, val type: Any?)
