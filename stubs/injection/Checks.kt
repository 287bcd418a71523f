// Stand-in for Dagger's Preconditions under a second package name: the same object as inject.Checks.
package injection

typealias Checks = inject.Checks
