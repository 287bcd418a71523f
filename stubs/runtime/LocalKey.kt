// Stand-in for a Compose composition-local key (plain).
package runtime

open class LocalKey
