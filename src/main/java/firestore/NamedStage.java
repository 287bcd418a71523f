/*
 * Base class for stages that keeps the name string given by a subclass constructor.
 */
package firestore;

public abstract class NamedStage {
   public final String name;

   public NamedStage(String name) {
      this.name = name;
   }
}
