// Stand-in for Firestore's pipeline evaluation context: the document an expression is evaluated against.
package strings

class EvalRequest(val document: Any? = null)
