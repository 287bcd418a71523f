// Stand-in for Kotlin's NoWhenBranchMatchedException (obfuscated).
package C2

class A_2(val flag: Boolean) : RuntimeException() {
    constructor(code: Int) : this(false)
}
