/*
 * Defers a static call on an argument map until call() runs. Variants 0, 1 and 2 go to three
 * different NativeRNFBTurboDatabaseReference methods. Any other variant goes to a
 * NativeRNFBTurboMessaging method.
 */
package app.database;

import com.facebook.react.bridge.ReadableMap;

import io.invertase.firebase.database.NativeRNFBTurboDatabaseReference;
import io.invertase.firebase.messaging.NativeRNFBTurboMessaging;

import java.util.concurrent.Callable;

public final class DatabaseRequestCallable implements Callable<Object> {

  public final ReadableMap args;

  public final int variant;

  public DatabaseRequestCallable(int caseIndex, ReadableMap args) {
    variant = caseIndex;
    this.args = args;
  }

  @Override
  public final Object call() {
    switch (variant) {
      case 0:
        return NativeRNFBTurboDatabaseReference.b(this.args);
      case 1:
        return NativeRNFBTurboDatabaseReference.j(this.args);
      case 2:
        return NativeRNFBTurboDatabaseReference.g(this.args);
      default:
        return NativeRNFBTurboMessaging.q(args);
    }
  }
}
