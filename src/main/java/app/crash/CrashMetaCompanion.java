/*
 * Hands out the CrashMetaSerializer.INSTANCE singleton as a kotlinx KSerializer.
 */
package app.crash;

public final class CrashMetaCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CrashMetaSerializer.INSTANCE;
    }
}
