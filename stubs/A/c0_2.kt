// Stand-in for Compose foundation's MutatorMutex under its obfuscated name: the same class as androidx.compose.foundation.MutatorMutex.
package A

typealias c0_2 = androidx.compose.foundation.MutatorMutex
