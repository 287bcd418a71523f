// Stand-in for Room's invalidation tracker refresh.
package database

fun interface InvalidationRefresher {
    suspend fun refresh()
}
