// Stand-in for Kotlin's Continuation under an obfuscated name.
package continuations

import kotlin.coroutines.Continuation

interface ContinuationHandle : Continuation<Any?>
