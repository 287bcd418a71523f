// Stand-in for expo-audio's recorder scope object handed to its steps.
package scopes

open class Scope
