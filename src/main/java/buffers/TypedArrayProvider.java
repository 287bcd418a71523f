/*
 * Supplies a JavaScript typed-array view through its one conversion method.
 */
package buffers;

import expo.modules.kotlin.jni.JavaScriptTypedArray;

public interface TypedArrayProvider {
  JavaScriptTypedArray toTypedArray();
}
