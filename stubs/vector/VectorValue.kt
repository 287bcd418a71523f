// Stand-in for Firestore's VectorValue: a vector of doubles.
package vector

class VectorValue(val values: DoubleArray)
