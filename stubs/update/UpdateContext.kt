// Stand-in for WorkManager's work-spec update step: the connection it writes through and the id it targets.
package update

import sqlite.SqliteConnection

class UpdateContext(val connection: SqliteConnection) {
    var id: String? = null
}
