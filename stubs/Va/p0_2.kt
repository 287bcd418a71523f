// Stand-in for Guava key predicate (obfuscated, plain holder): the source and the key.
package Va

class p0_2(val source: Any?, val key: Any?)
