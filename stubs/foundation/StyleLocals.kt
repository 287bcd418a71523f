// Stand-in for the Compose composition local that carries a StyleSpec.
package foundation

object StyleLocals {
    @JvmField val STYLE: Any = Any()
}
