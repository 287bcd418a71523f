// Stand-in for a Kotlin property reference: its name.
package app.reflection

interface PropertyRef {
    fun getName(): String
}
