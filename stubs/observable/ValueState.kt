// Stand-in for Compose's State: a value that can be read.
package observable

interface ValueState {
    val value: Any?
}
