package app.core2

/** Lets one mutation run at a time: Compose's MutatorMutex (its stand-in), under the name ProductFetchLambda uses. */
typealias MutationGuard = androidx.compose.foundation.MutatorMutex
