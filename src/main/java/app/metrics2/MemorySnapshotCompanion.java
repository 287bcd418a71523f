/*
 * Supplies MemoryUsageSnapshotSerializer.INSTANCE as a Kotlin serialization KSerializer.
 */
package app.metrics2;

import kotlinx.serialization.KSerializer;

public final class MemorySnapshotCompanion {

  public KSerializer serializer() {
    return MemoryUsageSnapshotSerializer.INSTANCE;
  }
}
