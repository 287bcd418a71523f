package app.core2

/** The priorities of a guarded mutation are Compose's MutatePriority. */
typealias MutationPriority = androidx.compose.foundation.MutatePriority
