/*
 * Hands out the CrashEntrySerializer.INSTANCE singleton as a kotlinx KSerializer.
 */
package app.crash;

public final class CrashEntryCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CrashEntrySerializer.INSTANCE;
    }
}
