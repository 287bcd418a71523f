// Stand-in for Kotlin's NoWhenBranchMatchedException (obfuscated): the same class as fragment.UnmatchedBranchException.
package C2

typealias A_2 = fragment.UnmatchedBranchException
