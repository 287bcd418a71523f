/*
 * Creates one Codec from the component string at construction and keeps it in a final field.
 */
package firestore;

import app.codec.Codec;

public final class PipelineHolder {
   public final Codec codec;

   public PipelineHolder(String component) {
      this.codec = new Codec(component);
   }
}
