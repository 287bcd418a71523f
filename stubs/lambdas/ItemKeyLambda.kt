// Stand-in for the generated lambda that keys a prefetched list item.
package lambdas

class ItemKeyLambda(val index: Int, val layoutInfo: Any?)
