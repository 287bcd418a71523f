// Stand-in for the Compose runtime's Composer under the name ActionTransform uses: the same interface as r0.n.
package ui.runtime

typealias Composer = r0.n
