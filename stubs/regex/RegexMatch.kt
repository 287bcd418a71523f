// Stand-in for Kotlin's MatcherMatchResult: one regex match and the matcher that found it.
package regex

import java.util.regex.Matcher

class RegexMatch(@JvmField val matcher: Matcher)
