// Stand-in for a view passed to a predicate (obfuscated; plain).
package gh

open class q_2
