package firestore;

/**
 * The companion shared by every {@link BroadcastRegistry}.
 */
public final class RegistryCompanion {
}
