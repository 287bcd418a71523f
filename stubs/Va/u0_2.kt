// Stand-in for Guava Maps.EntryTransformer (obfuscated): transforms one entry.
package Va

interface u0_2 {
    fun g(key: Any?, values: Any?): Any?
}
