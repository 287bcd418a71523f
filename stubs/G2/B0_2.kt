// Stand-in for Glance's SizeMode.Single (obfuscated): one size, the placed one.
package G2

class B0_2 : C0_2()
