// Stand-in for Compose foundation's text selection state (plain).
package g0

interface x_2
