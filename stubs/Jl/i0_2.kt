// Stand-in for kotlinx.coroutines' Job under an obfuscated name.
package Jl

typealias i0_2 = kotlinx.coroutines.Job
