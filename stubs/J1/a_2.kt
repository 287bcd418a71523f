// Stand-in for a Compose internal factory taking a state and a kind (obfuscated; plain).
package J1

class a_2(val state: Any?, val kind: Int)
