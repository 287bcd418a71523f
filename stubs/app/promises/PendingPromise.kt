// Stand-in for a promise the library resolves.
package app.promises

interface PendingPromise {
    fun resolve(value: Any?)
}
