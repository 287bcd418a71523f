/*
 * Bridges Play services Task completion to a React Native Promise for the Firestore, Perf, Utils,
 * Messaging and pipeline classes. The kind number fixed at construction picks one static handler,
 * which receives the promise and the finished task. Only kind 14 is handled inline rather than
 * delegated. Numbers 0 to 13 go to the Firestore classes, 15 to Perf, 16 to Utils, and 17 upward
 * to Messaging.
 */
package firestore;

import android.util.Log;

import com.facebook.react.bridge.Promise;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.invertase.firebase.common.ReactNativeFirebaseModule;
import io.invertase.firebase.firestore.NativeRNFBTurboFirestore;
import io.invertase.firebase.firestore.NativeRNFBTurboFirestoreCollection;
import io.invertase.firebase.firestore.NativeRNFBTurboFirestoreDocument;
import io.invertase.firebase.firestore.NativeRNFBTurboFirestoreTransaction;
import io.invertase.firebase.messaging.NativeRNFBTurboMessaging;
import io.invertase.firebase.perf.NativeRNFBTurboPerf;
import io.invertase.firebase.utils.NativeRNFBTurboUtils;

import pipeline.PipelineModule;
import util.PromiseUtils;

// Forwards a completed task to the handler selected by kind.
public final class RnfbTaskCallback implements OnCompleteListener {
   public final Promise promise;
   public final int kind;

   /**
    * The module argument is not stored. This constructor always sets kind 14, so the task is
    * settled through the pipeline branch.
    */
   public RnfbTaskCallback(PipelineModule module, Promise promise) {
      this.kind = 14;
      this.promise = promise;
   }

   /**
    * kind is not range-checked; for example, 26 or -1 both reach the default branch and
    * NativeRNFBTurboMessaging.k.
    */
   public RnfbTaskCallback(Promise promise, int kind) {
      this.kind = kind;
      this.promise = promise;
   }

   /**
    * Each case returns right after its handler, so exactly one handler runs per completion.
    */
   public final void onComplete(Task task) {
      switch(this.kind) {
      case 0:
         NativeRNFBTurboFirestore.e(this.promise, task);
         return;
      case 1:
         NativeRNFBTurboFirestore.f(this.promise, task);
         return;
      case 2:
         NativeRNFBTurboFirestore.g(this.promise, task);
         return;
      case 3:
         NativeRNFBTurboFirestore.c(this.promise, task);
         return;
      case 4:
         NativeRNFBTurboFirestore.d(this.promise, task);
         return;
      case 5:
         NativeRNFBTurboFirestore.b(this.promise, task);
         return;
      case 6:
         NativeRNFBTurboFirestoreCollection.e(this.promise, task);
         return;
      case 7:
         NativeRNFBTurboFirestoreCollection.a(this.promise, task);
         return;
      case 8:
         NativeRNFBTurboFirestoreDocument.l(this.promise, task);
         return;
      case 9:
         NativeRNFBTurboFirestoreDocument.c(this.promise, task);
         return;
      case 10:
         NativeRNFBTurboFirestoreDocument.j(this.promise, task);
         return;
      case 11:
         NativeRNFBTurboFirestoreDocument.f(this.promise, task);
         return;
      case 12:
         NativeRNFBTurboFirestoreDocument.h(this.promise, task);
         return;
      case 13:
         NativeRNFBTurboFirestoreTransaction.c(this.promise, task);
         return;
      case 14:
         // On success the result is cast to jc.Q_2 and serialized by
         // PipelineModule.serializeResult before resolving. A ConversionException from that step
         // rejects the promise with code unknown and the exception's message instead.
         if (task.isSuccessful()) {
            Log.i("RNFB-Pipeline", "execute succeeded");
            jc.Q_2 result = (jc.Q_2)task.getResult();
            try {
               this.promise.resolve(PipelineModule.serializeResult(result));
            } catch (ConversionException e) {
               ReactNativeFirebaseModule.rejectPromiseWithCodeAndMessage(this.promise, "unknown", e.getMessage());
            }
            return;
         }

         // A failed task that carries an exception is rejected through
         // PromiseUtils.rejectWithException. With no exception, the promise is still rejected with
         // code unknown and a fixed message, so this branch settles the promise on every path.
         Exception exception = task.getException();
         Promise promise = this.promise;
         if (exception != null) {
            PromiseUtils.rejectWithException(promise, exception);
            return;
         }

         ReactNativeFirebaseModule.rejectPromiseWithCodeAndMessage(promise, "unknown", "Failed to execute pipeline: empty pipeline task response.");
         return;
      case 15:
         NativeRNFBTurboPerf.a(this.promise, task);
         return;
      case 16:
         NativeRNFBTurboUtils.a(this.promise, task);
         return;
      case 17:
         NativeRNFBTurboMessaging.r(this.promise, task);
         return;
      case 18:
         NativeRNFBTurboMessaging.j(this.promise, task);
         return;
      case 19:
         NativeRNFBTurboMessaging.f(this.promise, task);
         return;
      case 20:
         NativeRNFBTurboMessaging.i(this.promise, task);
         return;
      case 21:
         NativeRNFBTurboMessaging.a(this.promise, task);
         return;
      case 22:
         NativeRNFBTurboMessaging.b(this.promise, task);
         return;
      case 23:
         NativeRNFBTurboMessaging.o(this.promise, task);
         return;
      case 24:
         NativeRNFBTurboMessaging.m(this.promise, task);
         return;
      case 25:
         NativeRNFBTurboMessaging.l(this.promise, task);
         return;
      default:
         NativeRNFBTurboMessaging.k(this.promise, task);
      }
   }
}
