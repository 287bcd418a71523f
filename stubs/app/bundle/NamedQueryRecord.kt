// Stand-in for Firestore's NamedQuery: a name, its bundled query and its read time.
package app.bundle

import app.snapshot.Override

data class NamedQueryRecord(val name: String, val bundledQuery: LimitedQuery, val readTime: Override)
