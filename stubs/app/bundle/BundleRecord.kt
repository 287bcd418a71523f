// Stand-in for Firestore's BundleMetadata: bundle id, schema version, create time, document count and total bytes.
package app.bundle

import app.snapshot.Override

data class BundleRecord(val bundleId: String, val schemaVersion: Int, val createTime: Override, val totalDocuments: Int, val totalBytes: Long)
