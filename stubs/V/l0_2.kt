// Stand-in for Compose foundation's scroll/drag state (plain).
package V

interface l0_2
