/*
 * Returns a FirebaseFirestore for an app and database, reusing a weakly held instance from the
 * static map while it is still alive. On a miss it fetches the app's component and creates or
 * reuses the per-database instance. It then reads four preference entries named with the combined
 * key, validates them into settings and applies these under the instance's lock, deleting the
 * entries only after that succeeds. collectionGroupQuery separately picks a collection group or
 * plain collection query from an operation string.
 */
package firestore;

import prefs.PrefsHolder;

import com.google.firebase.firestore.FirebaseFirestore;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

import model.DatabaseKey;

/**
 * Caches Firestore instances per (appName, databaseName) pair.
 */
public abstract class FirestoreRegistry {

    /**
     * The result is both the key into the static instance map and the suffix of the four
     * preference names read in getFirestore, so both uses stay in step.
     */
    public static final String joinKey(String appName, String databaseName) {
        return com.horcrux.svg.E0_2.i(appName, ":", databaseName);
    }

    public static final FirebaseFirestore getFirestore(String appName, String databaseName) {
        String key = joinKey(appName, databaseName);
        ConcurrentHashMap instances = FirestoreRegistry.instances;

        // An entry may exist whose referent was already collected; both a missing entry and a
        // cleared reference fall through to rebuilding and re-caching.
        Reference ref = (WeakReference) instances.get(key);
        if (ref != null && ref.get() != null) {
            return (FirebaseFirestore) ref.get();
        }

        db.AppHandle app = db.AppHandle.getInstance(appName);
        remote.VersionHeader.versionTag = "gl-rn/26.4.0";

        util.Checks.notNull(databaseName, "Provided database name must not be null.");
        client.InstanceComponent component = (client.InstanceComponent) app.getComponent(client.InstanceComponent.class);
        util.Checks.notNull(component, "Firestore component is not present.");

        // One instance per database name, created on first use
        FirebaseFirestore firestore;
        // Lookup and insertion share the component's monitor, so two threads missing the weak
        // cache at once still get one instance per database name.
        synchronized (component) {
            firestore = (FirebaseFirestore) component.instances.get(databaseName);
            if (firestore == null) {
                firestore = FirebaseFirestore.e(
                        component.context, component.app, component.authProvider, component.appCheckProvider,
                        databaseName, component, component.metadataProvider);
                component.instances.put(databaseName, firestore);
            }
        }

        // Settings stored in preferences override the current ones and are removed afterwards
        PrefsHolder prefs = PrefsHolder.instance;
        client.SettingsBuilder settingsBuilder = new client.SettingsBuilder();

        String cacheSizeKey = com.horcrux.svg.E0_2.t("firebase_firestore_cache_size_", key);
        String hostKey = com.horcrux.svg.E0_2.t("firebase_firestore_host_", key);
        String persistenceKey = com.horcrux.svg.E0_2.t("firebase_firestore_persistence_", key);
        String sslKey = com.horcrux.svg.E0_2.t("firebase_firestore_ssl_", key);

        // Each preference falls back to the value already on the instance, so a missing entry
        // leaves that setting as it was.
        int cacheSize = prefs.getPreferences().getInt(cacheSizeKey, (int) firestore.k.cacheSizeBytes);

        String host = prefs.getString(hostKey, firestore.k.host);

        boolean persistence = prefs.getPreferences().getBoolean(persistenceKey, firestore.k.persistenceEnabled);

        boolean ssl = prefs.getPreferences().getBoolean(sslKey, firestore.k.sslEnabled);

        // -1 means unlimited; any other size must be at least 1 MiB
        if (cacheSize == -1) {
            settingsBuilder.cacheSizeBytes = -1L;
        } else {
            long bytes = cacheSize;
            if (bytes != -1L && bytes < (long) 1048576) {
                throw new IllegalArgumentException("Cache size must be set to at least 1048576 bytes");
            }
            settingsBuilder.cacheSizeBytes = bytes;
        }
        util.Checks.notNull(host, "Provided host must not be null.");
        settingsBuilder.host = host;
        settingsBuilder.persistenceEnabled = persistence;
        settingsBuilder.sslEnabled = ssl;
        client.Settings settings = settingsBuilder.build();

        DatabaseKey clientLock = firestore.c;
        synchronized (clientLock) {
            client.Settings mergedSettings = FirebaseFirestore.d(settings, firestore.j);
            engine.ClientInstance inner = (engine.ClientInstance) firestore.l.b;
            // Before the inner client exists, settings may change freely; afterwards only merged
            // settings equal to the current ones are accepted.
            boolean started = (inner != null);
            if (started && !firestore.k.equals(mergedSettings)) {
                throw new IllegalStateException(
                        "FirebaseFirestore has already been started and its settings can no longer be changed. " +
                                "You can only call setFirestoreSettings() before calling any other methods on a FirebaseFirestore object.");
            }
            firestore.k = mergedSettings;
        }

        // Reached only if validation and the started check passed; if either threw, the entries
        // stay and are read again on the next call.
        prefs.getPreferences().edit()
                .remove(cacheSizeKey)
                .remove(hostKey)
                .remove(persistenceKey)
                .remove(sslKey)
                .apply();

        // Replaces any cleared entry; the weak reference lets the instance be collected once
        // nothing else holds it, and the next call rebuilds it.
        instances.put(key, new WeakReference(firestore));
        return firestore;
    }

    /**
     * Returns a collection group query when {@code operation} is "collectionGroup",
     * otherwise a collection query.
     */
    public static final client.FirestoreQuery collectionGroupQuery(
            FirebaseFirestore firestore,
            String collectionId,
            String operation) {
        // With the literal first, a null operation takes the plain collection branch.
        if ("collectionGroup".equals(operation)) {
            util.Checks.notNull(collectionId, "Provided collection ID must not be null.");
            // Example: "users/posts" is rejected, while "posts" builds a query rooted at the empty
            // path.
            if (collectionId.contains("/")) {
                throw new IllegalArgumentException(text.StringConcat.concat("Invalid collectionId '", collectionId,
                        "'. Collection IDs must not contain '/'."));
            }
            firestore.l.x();
            return new client.FirestoreQuery(new core.CoreQuery(model.Path.EMPTY, collectionId), firestore);
        }
        return firestore.a(collectionId);
    }

    public static final ConcurrentHashMap instances = new ConcurrentHashMap();
}
