// Stand-in for the exception Firestore's pipeline throws for an operator that cannot be built.
package errors

class ThrowawayException : RuntimeException()
