// Stand-in for the Compose runtime's State: a value read by composables.
package r0

interface R0_2 {
    val value: Any?
}
