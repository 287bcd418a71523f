// Stand-in for Firestore's pipeline source type (obfuscated).
package mc

enum class u_2 { COLLECTION, COLLECTION_GROUP, DATABASE, DOCUMENTS, UNKNOWN }
