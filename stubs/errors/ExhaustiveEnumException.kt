// Stand-in for Kotlin's no-branch-matched error, thrown when a when over an enum falls through.
package errors

class ExhaustiveEnumException(unused: Boolean) : RuntimeException()
