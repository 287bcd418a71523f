// Stand-in for React Native Firebase's pipeline serializer error: a result value that cannot be sent to JS.
package firestore

class ConversionException(message: String) : Exception(message)
