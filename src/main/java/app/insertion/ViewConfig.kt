package app.insertion

/** An emittable whose value and schema are set by ActionTransform kinds 22 and 23. */
class ViewConfig {
    var value: Any? = null
    var schema: StateSchema? = null
}
