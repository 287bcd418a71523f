// Stand-in for Firestore's BundledQuery: the query target and its limit type (1 first, 2 last).
package app.bundle

data class LimitedQuery(val target: Any?, val limitType: Int)
