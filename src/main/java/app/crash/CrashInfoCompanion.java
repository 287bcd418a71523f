package app.crash;

public final class CrashInfoCompanion {
    /**
     * Returns the same CrashInfoSerializer instance on every call.
     */
    public final serialization.Serializer serializer() {
        return CrashInfoSerializer.INSTANCE;
    }
}
