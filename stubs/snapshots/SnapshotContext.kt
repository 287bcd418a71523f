// Stand-in for Compose runtime's Snapshot companion under another name: the same object.
package snapshots

typealias SnapshotContext = Snapshots
