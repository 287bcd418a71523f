/*
 * Hands out the CrashFrameSerializer.INSTANCE singleton as a kotlinx KSerializer.
 */
package app.crash;

public final class CrashFrameCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CrashFrameSerializer.INSTANCE;
    }
}
