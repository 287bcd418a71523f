// Stand-in for Firestore's FirestoreClient (plain: no server here).
package engine

class ClientInstance
