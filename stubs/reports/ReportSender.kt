// Stand-in for the crash-report uploader: no server is reached here, so it keeps what each send was given and completes with Unit.
package reports

object ReportSender {
    /** The arguments of each send, in order. */
    @JvmField val sent: MutableList<List<Any?>> = java.util.Collections.synchronizedList(ArrayList())

    /** Sends [report] under [name] for the app [identifier] from [context]; [state] and [cursor] carry a send in progress (null for a new one). */
    @JvmStatic
    suspend fun send(report: Any?, name: Any?, identifier: Any?, context: Any?, state: Any?, cursor: Any?): Any? {
        sent.add(listOf(report, name, identifier, context, state, cursor))
        return Unit
    }
}
