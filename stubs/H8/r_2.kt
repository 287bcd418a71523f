// Stand-in for a React Native scroll view helper (obfuscated; plain): only its class loader is used.
package H8

class r_2
