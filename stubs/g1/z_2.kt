// Stand-in for Compose UI's LayoutCoordinates (obfuscated; plain).
package g1

interface z_2
