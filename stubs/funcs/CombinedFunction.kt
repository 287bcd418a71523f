// Stand-in for Firestore's pipeline binary function (renamed): two argument functions and the function code (plain holder).
package funcs

class CombinedFunction(val first: Function1<*, *>, val second: Function1<*, *>, val code: Int)
