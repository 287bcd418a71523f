// Stand-in for Compose foundation's accepted MIME types provider (obfuscated): a function giving them.
package f0

fun interface a0_2 : Function0<Any?>
