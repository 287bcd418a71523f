// Stand-in for kotlinx.coroutines' CoroutineScope under an obfuscated name: k() is its coroutineContext.
package Jl

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

interface B_2 : CoroutineScope {
    fun k(): CoroutineContext = coroutineContext
}
