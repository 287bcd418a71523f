// Stand-in for the Compose runtime's Composer under its readable name: the same interface as r0.n.
package runtime

typealias Composer = r0.n
