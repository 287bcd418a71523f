// Stand-in for Glance's LayoutConfiguration (obfuscated; plain).
package G2

class e0_2
