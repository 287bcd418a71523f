package app.functions

/** A pipeline operator over a list of argument functions; kind names the operator (-1 for the plain list). */
class ListFunction(val kind: Int, val params: List<*>) {
    constructor(params: List<*>) : this(-1, params)
}
