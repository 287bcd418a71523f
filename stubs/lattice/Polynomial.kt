// Stand-in for the ML-DSA (Dilithium) polynomial: 256 coefficients, printed as a list.
package lattice

import crypto.Parameters

class Polynomial(parameters: Parameters) {
    @JvmField var coefficients: IntArray = IntArray(256)

    override fun toString(): String = coefficients.joinToString(", ", "[", "]")
}
