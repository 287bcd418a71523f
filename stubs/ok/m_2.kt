// Stand-in for Kotlin's Function3 under an obfuscated name.
package ok

typealias m_2<P1, P2, P3, R> = Function3<P1, P2, P3, R>
