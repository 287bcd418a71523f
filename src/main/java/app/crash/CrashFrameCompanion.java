package app.crash;

public final class CrashFrameCompanion {
    /**
     * Returns the same CrashFrameSerializer instance on every call.
     */
    public final serialization.Serializer serializer() {
        return CrashFrameSerializer.INSTANCE;
    }
}
