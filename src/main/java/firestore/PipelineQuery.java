/*
 * Bundles a TargetKind source, a stage list and PipelineOptions into one query; the list is stored
 * uncopied.
 */
package firestore;

import options.PipelineOptions;
import target.TargetKind;

import java.util.ArrayList;

public final class PipelineQuery {
   public final TargetKind source;
   public final ArrayList stages;
   public final PipelineOptions options;

   public PipelineQuery(TargetKind source, ArrayList stages, PipelineOptions options) {
      this.source = source;
      this.stages = stages;
      this.options = options;
   }
}
