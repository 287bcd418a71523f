// Stand-in for Firestore's SnapshotVersion: a timestamp.
package app.snapshot

import db.Timestamp

data class Override(val timestamp: Timestamp)
