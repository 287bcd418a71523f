// Stand-in for a Compose state holder (plain).
package runtime

open class StateHolder
