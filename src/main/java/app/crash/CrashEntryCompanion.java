package app.crash;

public final class CrashEntryCompanion {
    /**
     * Returns the same CrashEntrySerializer instance on every call.
     */
    public final serialization.Serializer serializer() {
        return CrashEntrySerializer.INSTANCE;
    }
}
