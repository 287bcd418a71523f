// Kotlin's Unit under an obfuscated name: the same class as results.UnitResult.
package errors

typealias UnitResult = results.UnitResult
