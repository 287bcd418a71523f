// Stand-in for Material3's interaction-collecting coroutine (second form) (a library coroutine body that is only launched here; plain).
package n0

class i_2(val source: Any?, val handler: Any?, val completion: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
