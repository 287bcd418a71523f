package app.functions

/** A pipeline function over all its argument evaluators; kind names the function. */
class ParamsFunction(val kind: Int, val params: List<*>)
