// Stand-in for Compose foundation's PaddingValues (plain).
package L

class s0_2
