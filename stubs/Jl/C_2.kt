// Stand-in for kotlinx.coroutines' CoroutineStart under an obfuscated name.
package Jl

typealias C_2 = kotlinx.coroutines.CoroutineStart
