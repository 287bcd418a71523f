// Stand-in for the Compose runtime's Composer under the name the bridge uses: the same interface as r0.n.
package composition

typealias Composer = r0.n
