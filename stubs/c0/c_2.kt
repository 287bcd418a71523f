// Stand-in for a Compose UI/Material3 internal used only by lambda kinds that nothing in the app creates (plain).
package c0

open class c_2 {
    open fun b(onClick: Function0<Unit>, composer: r0.n, changed: Int) {}
}
