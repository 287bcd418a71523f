package app.core2

/** A running mutation, its priority and job: Compose's MutatorMutex.Mutator (its stand-in A.b0_2), under the name ProductFetchLambda uses. */
typealias ActiveMutation = A.b0_2
