// Stand-in for expo-app-metrics' generated DAO statement lambdas (inserts, batched select); plain: writes nothing, reads no rows.
package O

class m_2(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? = if (kind == 11) emptyList<Any?>() else Unit
}
