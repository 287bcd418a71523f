/*
 * Looks up a fixed priority for a class name. The two listed names map to 11 and 10. Null or any
 * other name gets 0.
 */
package app.registry;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class PackagePriorities {

  public static final Map PRIORITIES;

  public static final int getPriority(String protocolName) {
    if (protocolName == null) {
      return 0;
    }
    Integer value = (Integer) PRIORITIES.get(protocolName);

    return value == null ? 0 : value.intValue();
  }

  static {
    PRIORITIES = MapsKt.mapOf(
      new Pair[]{
        new Pair("host.exp.exponent.experience.splashscreen.legacy.SplashScreenPackage", 11),
        new Pair("expo.modules.updates.UpdatesPackage", 10)
      }
    );
  }
}
