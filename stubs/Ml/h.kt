// Stand-in for kotlinx.coroutines' Flow.collect under an obfuscated name.
package Ml

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun h(flow: Flow<Any?>, collector: FlowCollector<Any?>) = flow.collect(collector)
