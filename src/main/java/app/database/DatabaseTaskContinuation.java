/*
 * Chains a step onto a successful Google Play services task. then() receives the previous task's
 * result and passes it to one of three static NativeRNFBTurboDatabaseReference methods, chosen by
 * the variant, together with the stored reference, path, key and value. It returns the Task that
 * method produces.
 */
package app.database;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import io.invertase.firebase.database.NativeRNFBTurboDatabaseReference;

import java.util.Map;

public final class DatabaseTaskContinuation implements SuccessContinuation {

  public final NativeRNFBTurboDatabaseReference reference;

  public final String path;

  public final String key;

  public final String value;

  public final int variant;

  public DatabaseTaskContinuation(NativeRNFBTurboDatabaseReference reference, String path, String key, String value, int caseIndex) {
    variant = caseIndex;
    this.reference = reference;
    this.path = path;
    this.key = key;
    this.value = value;
  }

  @Override
  public final Task then(Object obj) {
    switch (variant) {
      case 0:
        // Variant 0 requires the task result to be a Map; any other type throws ClassCastException
        // here.
        return NativeRNFBTurboDatabaseReference.i(this.reference, this.path, this.key, this.value, (Map) obj);
      case 1:
        return NativeRNFBTurboDatabaseReference.a(this.reference, this.path, this.key, this.value, obj);
      default:
        return NativeRNFBTurboDatabaseReference.f(this.reference, this.path, this.key, this.value, obj);
    }
  }
}
