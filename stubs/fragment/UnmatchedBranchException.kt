// Stand-in for Kotlin's NoWhenBranchMatchedException under an obfuscated name.
package fragment

class UnmatchedBranchException(flag: Boolean) : NoWhenBranchMatchedException() {
    constructor(code: Int) : this(false)
}
