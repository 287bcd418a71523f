// Stand-in for a library's result processor over a session's requested entities.
package sync

import session.Session

interface ResultProcessor {
    fun processResults(si: Session?, requestedEntities: Any?, resultMap: Any?): Any?
}
