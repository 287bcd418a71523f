// Stand-in for AndroidX ActivityResult (obfuscated): a the result code, b the data.
package i

class a_2(@JvmField val a: Int, @JvmField val b: android.content.Intent?)
