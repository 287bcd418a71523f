// Stand-in for expo-app-metrics' generated DAO delete-all lambdas; plain: deletes nothing.
package Qh

class c_2(val kind: Int) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? = Unit
}
