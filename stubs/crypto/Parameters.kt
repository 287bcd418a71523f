// Stand-in for the ML-DSA (Dilithium) engine parameters: how many polynomials a vector holds.
package crypto

class Parameters(@JvmField val count: Int)
