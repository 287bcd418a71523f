// Stand-in for CanHub crop launcher owner (obfuscated): a the activity holder, d the picked uri.
package y6

class b_2(@JvmField val a: Any?, @JvmField val d: Any?)
