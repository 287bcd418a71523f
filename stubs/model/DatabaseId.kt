// Stand-in for Firestore's DatabaseId: a project and a database, equal when both are.
package model

data class DatabaseId(val projectId: String, val database: String)
