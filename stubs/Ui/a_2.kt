// Stand-in for Compose foundation's text-field gesture coroutine (a library coroutine body that is only launched here; plain).
package Ui

class a_2(val first: Any?, val target: Any?, val policy: Any?, val completion: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
