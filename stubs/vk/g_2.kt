// Stand-in for kotlin-reflect KFunction (obfuscated): callBy calls it with named arguments.
package vk

fun interface g_2 {
    fun callBy(args: Map<Any?, Any?>): Any?
}
