// Stand-in for Firestore's DocumentReference: a document path in one Firestore instance.
package document

import com.google.firebase.firestore.FirebaseFirestore

class DocumentReference(val path: String, val firestore: FirebaseFirestore)
