// Stand-in for kotlinx.coroutines' launched job type under an obfuscated name.
package Jl

typealias B0_2 = kotlinx.coroutines.Job
