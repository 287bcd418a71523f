// Stand-in for a dependency-injection provider (javax.inject/Dagger style): supplies an instance on demand.
package providers

interface Provider {
    fun provide(): Any?
}
