// Stand-in for Firestore's pipeline unary function (renamed): the argument function and the function code (plain holder).
package funcs

class WrappedFunction(val argument: Function1<*, *>, val code: Int)
