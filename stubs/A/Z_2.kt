// Stand-in for Compose foundation's MutatePriority under an obfuscated name.
package A

typealias Z_2 = androidx.compose.foundation.MutatePriority
