// Stand-in for RE2J's MatcherInput (obfuscated): the text a matcher reads.
package qd

class b_2(@JvmField val text: CharSequence)
