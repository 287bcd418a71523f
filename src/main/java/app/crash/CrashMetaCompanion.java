package app.crash;

public final class CrashMetaCompanion {
    /**
     * Returns the same CrashMetaSerializer instance on every call.
     */
    public final serialization.Serializer serializer() {
        return CrashMetaSerializer.INSTANCE;
    }
}
