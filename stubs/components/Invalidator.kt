// Stand-in for a Compose state read that invalidates when it changes (the ripple alpha).
package components

fun interface Invalidator {
    operator fun invoke(): Any?
}
