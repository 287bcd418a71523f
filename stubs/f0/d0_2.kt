// Stand-in for Compose foundation's text-selection gesture coroutine (a library coroutine body only launched here; plain).
package f0

class d0_2(val first: Any?, val second: Any?, val completion: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    constructor(first: Any?, second: Any?, completion: Any?) : this(first, second, completion, -1)

    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
