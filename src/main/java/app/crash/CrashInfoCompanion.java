/*
 * Hands out the CrashInfoSerializer.INSTANCE singleton as a kotlinx KSerializer.
 */
package app.crash;

public final class CrashInfoCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CrashInfoSerializer.INSTANCE;
    }
}
