// Stand-in for a pool's object factory: creates a new pooled object.
package pools

interface Pool {
    fun create(): Any
}
