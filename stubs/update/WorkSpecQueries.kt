// Stand-in for WorkManager's WorkSpecDao state update, done in two steps (bind the id, then write the state).
package update

object WorkSpecQueries {
    @JvmStatic
    fun bindId(context: UpdateContext, id: String) {
        context.id = id
    }

    @JvmStatic
    fun setState(context: UpdateContext, state: Int) {
        val statement = context.connection.prepare("UPDATE workspec SET state=? WHERE id=?")
        try {
            statement.bindLong(1, state.toLong())
            statement.bindText(2, context.id ?: throw IllegalStateException("no work spec id bound"))
            statement.step()
        } finally {
            statement.close()
        }
    }
}
