// Stand-in for kotlinx.coroutines' MutableStateFlow under an obfuscated name.
package Ml

typealias f0_2 = kotlinx.coroutines.flow.MutableStateFlow<Any?>
