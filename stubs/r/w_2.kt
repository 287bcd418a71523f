// Stand-in for an obfuscated back-gesture handler: l() asks to handle a back event, d() follows its progress.
package r

interface w_2 {
    fun l(event: l_2): Boolean

    fun d(event: l_2, animated: Boolean)
}
