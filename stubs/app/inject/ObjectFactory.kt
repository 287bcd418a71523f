// Stand-in for a library factory interface.
package app.inject

interface ObjectFactory {
    fun create(): Any
}
