// Stand-in for Compose foundation's gesture coroutine (a library coroutine body that is only launched here; plain).
package V

class O_2(val target: Any?, val state: Any?, val completion: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
