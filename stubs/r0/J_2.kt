// Stand-in for the Compose runtime's ComposerImpl: composes once (nothing is skipped or remembered), keeps the provided composition locals and builds nodes through its applier.
package r0

import glance.Emittable
import glance.EmittableApplier

/**
 * The one Compose runtime of the build (also `runtime.ComposerImpl`, `composition.ComposerImpl`).
 * Members carry the obfuscated names the widget code calls; the readable names below delegate.
 */
open class J_2(@JvmField val applier: Any? = null) : n {
    /** compositeKeyHash. */
    @JvmField var T: Long = 0L

    /** inserting: every composition here is the first, so every node is new. */
    @JvmField var S: Boolean = true

    private val provided = ArrayList<Pair<Any, Any?>>()
    private val nodes = ArrayList<Any?>()

    fun a0(key: Int): n = this
    fun A(): Boolean = false
    fun R() {}
    fun Y(key: Int) {}
    fun p(isNode: Boolean) {
        if (isNode && nodes.isNotEmpty()) {
            val node = nodes.removeAt(nodes.size - 1)
            if (node is Emittable) (applier as? EmittableApplier)?.up()
        }
    }
    fun r(): u0_2? = null
    fun f(value: Any?): Boolean = true
    fun h(value: Any?): Boolean = true
    fun d(value: Int): Boolean = true
    fun O(flags: Int, parametersChanged: Boolean): Boolean = true
    fun L(): Any? = m_2.a
    fun j0(value: Any?) {}
    fun l(): p0_2 = p0_2(provided.toList())
    fun c0() {}
    fun m0() {}

    /** createNode: the factory's node joins the applier's tree and stays current until p(true). */
    fun k(factory: Function0<*>) {
        val node = factory.invoke()
        if (node is Emittable) (applier as? EmittableApplier)?.down(node)
        nodes.add(node)
    }

    /** Reads a composition local: the innermost provided value, else its default. */
    fun j(local: Any): Any? {
        for (i in provided.indices.reversed()) if (provided[i].first === local) return provided[i].second
        return (local as? runtime.CompositionLocal<*>)?.defaultValue
    }

    /** Runs [content] with [values] provided (CompositionLocalProvider). */
    fun provide(values: Array<out F6.a_2>, content: () -> Unit) {
        val mark = provided.size
        values.forEach { provided.add(it.local to it.value) }
        try {
            content()
        } finally {
            while (provided.size > mark) provided.removeAt(provided.size - 1)
        }
    }

    // Readable names of the same members.
    fun startRestartGroup(key: Int): n = a0(key)
    fun skipping(): Boolean = A()
    fun skipToGroupEnd() = R()
    fun startReplaceGroup(key: Int) = Y(key)
    fun startGroup(key: Int) = Y(key)
    fun startReplaceableGroup(key: Int) = Y(key)
    fun endGroup(isNode: Boolean) = p(isNode)
    fun endRestartGroup(): u0_2? = r()
    fun changed(value: Any?): Boolean = f(value)
    fun shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = O(flags, parametersChanged)
    fun end(isNode: Boolean) = p(isNode)
    fun changedInstance(value: Any?): Boolean = h(value)
    fun rememberedValue(): Any? = L()
    fun updateRememberedValue(value: Any?) = j0(value)
    fun startNode() = c0()
    fun createNode(factory: Function0<*>) = k(factory)
    fun useNode() = m0()
    val inserting: Boolean get() = S
}
