// Stand-in for the Compose runtime's ComposerImpl under its readable name: the same class as r0.J_2.
package runtime

typealias ComposerImpl = r0.J_2
