// Stand-in for an unused marker argument type (obfuscated; plain).
package B4

class h_2
