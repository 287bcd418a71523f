// Stand-in for a Compose UI/Material3 internal used only by lambda kinds that nothing in the app creates (plain).
package app.text

open class TextScope {
    open fun render(item: Any?, imageRes: Int, composer: r0.n, changed: Int) {}
}
