/*
 * Stage named rawStage carrying a raw string, untyped args and an options map, all stored as
 * passed.
 */
package firestore;

import java.util.Map;

public final class RawStage extends NamedStage {
   public final String raw;
   public final Object args;
   public final Map options;

   public RawStage(String raw, Object args, Map options) {
      super("rawStage");
      this.raw = raw;
      this.args = args;
      this.options = options;
   }
}
