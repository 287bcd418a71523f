// Stand-in for Compose UI's TraversableNode (obfuscated).
package i1

interface G0_2
