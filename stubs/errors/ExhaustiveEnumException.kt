// Stand-in for Kotlin's no-branch-matched error, thrown when a when over an enum falls through: the same class as fragment.UnmatchedBranchException.
package errors

typealias ExhaustiveEnumException = fragment.UnmatchedBranchException
