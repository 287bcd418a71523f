// Stand-in for Firebase components' ComponentFactory: makes a component from the container.
package components

fun interface Factory {
    fun create(container: Container): Any?
}
