// Stand-in for Kotlin's Function0 under an obfuscated name (Java callers use kotlin.jvm.functions.Function0).
package fn

typealias Producer = () -> Any?
