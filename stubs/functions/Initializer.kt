// Stand-in for Kotlin's Function0 as a lazy initializer: invoke() gives the value.
package functions

interface Initializer : () -> Any?
