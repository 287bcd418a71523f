// Stand-in for Kotlin's Function0 under an obfuscated name.
package ok

typealias a_2<R> = Function0<R>
