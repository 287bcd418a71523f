/*
 * Callable that defers one of two native calls, chosen by kind, until call runs. Kind 0 casts
 * target and options and hands them, with path and name, to NativeRNFBTurboFirestoreCollection.f.
 * Every other kind casts them to TimedLock and jc.o and calls
 * NativeRNFBTurboFirestoreTransaction.a. Whatever that call returns is returned unchanged.
 */
package firestore;

import io.invertase.firebase.firestore.NativeRNFBTurboFirestoreCollection;
import io.invertase.firebase.firestore.NativeRNFBTurboFirestoreTransaction;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
   public final Object options;
   public final int kind;
   public final Object target;
   public final String path;
   public final String name;

   /**
    * Parameter order differs from field order: path, name, target, options, kind. A target or
    * options of the wrong type is only caught at call time, as a ClassCastException.
    */
   public CallableTask(String path, String name, Object target, Object options, int kind) {
      this.kind = kind;
      this.path = path;
      this.name = name;
      this.target = target;
      this.options = options;
   }

   public final Object call() throws jc.F_2 {
      switch(this.kind) {
      case 0:
         String collectionPath = this.path;
         String collectionName = this.name;
         Object collectionTarget = this.target;
         jc.X_2 query = (jc.X_2)collectionTarget;
         Object collectionOptions = this.options;
         jc.O_2 source = (jc.O_2)collectionOptions;
         return NativeRNFBTurboFirestoreCollection.f(collectionPath, collectionName, query, source);
      default:
         String transactionPath = this.path;
         String transactionName = this.name;
         Object transactionTarget = this.target;
         TimedLock transaction = (TimedLock)transactionTarget;
         Object transactionOptions = this.options;
         jc.o firestoreTransaction = (jc.o)transactionOptions;
         return NativeRNFBTurboFirestoreTransaction.a(transactionPath, transactionName, transaction, firestoreTransaction);
      }
   }
}
