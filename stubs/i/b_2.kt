// Stand-in for AndroidX ActivityResultCallback (obfuscated): e receives the result.
package i

interface b_2 {
    fun e(output: Any?)
}
