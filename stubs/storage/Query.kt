// Stand-in for the transport runtime's SQLiteEventStore.Function: a query run on the database.
package storage

fun interface Query {
    fun apply(database: Any?): Any?
}
