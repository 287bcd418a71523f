/*
 * OnCompleteListener that forwards a finished Task, together with the stored key, name and amount,
 * to one of two static handlers picked by kind. Kind 0 goes to
 * NativeRNFBTurboFirestoreCollection.h and every other kind to NativeRNFBTurboFirestoreDocument.a.
 */
package firestore;

import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.invertase.firebase.firestore.NativeRNFBTurboFirestoreCollection;
import io.invertase.firebase.firestore.NativeRNFBTurboFirestoreDocument;

public final class FirestoreTaskListener implements OnCompleteListener {
   public final String key;
   public final String name;
   public final double amount;
   public final ReactContextBaseJavaModule module;
   public final int kind;

   public FirestoreTaskListener(ReactContextBaseJavaModule module, String key, String name, double amount, int kind) {
      this.kind = kind;
      this.module = module;
      this.key = key;
      this.name = name;
      this.amount = amount;
   }

   /**
    * The module is cast to the class matching kind. A kind 0 listener built with a document module
    * therefore throws ClassCastException only when the task completes, not at construction.
    */
   public final void onComplete(Task task) {
      switch(this.kind) {
      case 0:
    	  NativeRNFBTurboFirestoreCollection.h((NativeRNFBTurboFirestoreCollection)this.module, this.key, this.name, this.amount, task);
         return;
      default:
    	  NativeRNFBTurboFirestoreDocument.a((NativeRNFBTurboFirestoreDocument)this.module, this.key, this.name, this.amount, task);
         return;
      }
   }
}
