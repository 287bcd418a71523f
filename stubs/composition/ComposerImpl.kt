// Stand-in for the Compose runtime's ComposerImpl under the name the bridge uses: the same class as r0.J_2.
package composition

typealias ComposerImpl = r0.J_2
