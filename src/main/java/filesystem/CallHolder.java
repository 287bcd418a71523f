package filesystem;

import okhttp3.internal.connection.RealCall;

/**
 * Holds a reference to an network call.
 */
public class CallHolder {
  public final RealCall call;

  /**
   * call is stored as given and never replaced; null is not rejected.
   */
  public CallHolder(RealCall call) {
    this.call = call;
  }
}
