/*
 * Single callback that hands a saved Android Bundle to an implementer.
 */
package app.registry;

import android.os.Bundle;

public interface ModuleStateListener {
  void restore(Bundle bundle);
}
