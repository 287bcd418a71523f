// Stand-in for Firestore's Query: a core query in one Firestore instance.
package client

import com.google.firebase.firestore.FirebaseFirestore
import core.CoreQuery

class FirestoreQuery(@JvmField val query: CoreQuery, @JvmField val firestore: FirebaseFirestore)
