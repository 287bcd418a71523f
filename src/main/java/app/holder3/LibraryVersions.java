/*
 * Turns a fixed set of LibraryVersion entries into space-separated "name/version" text once, at
 * construction. getVersionString then adds whatever entries the shared TaggedHolder's HashSet
 * holds at call time. It copies that set while synchronized on the set itself, so the copy is
 * consistent only with writers that lock the same set object.
 */
package app.holder3;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class LibraryVersions {
    public final String versionString;
    public final TaggedHolder store;

    public LibraryVersions(Set libraryVersions, TaggedHolder versionStore) {
        this.versionString = formatVersions(libraryVersions);
        this.store = versionStore;
    }

    /**
     * Emits entries in the set's iteration order. For example, a set holding (a, 1) and (b, 2)
     * yields "a/1 b/2", and an empty set yields "".
     */
    public static String formatVersions(Set libraryVersions) {
        StringBuilder sb = new StringBuilder();
        Iterator iterator = libraryVersions.iterator();
        while (iterator.hasNext()) {
            LibraryVersion version = (LibraryVersion) iterator.next();
            sb.append(version.libraryName);
            sb.append('/');
            sb.append(version.version);
            // The separator is added only when another entry follows, so the result never ends
            // with a space.
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    // Appends the versions currently held by the store, if any.
    public final String getVersionString() {
        // holder.getValue() must be a HashSet of LibraryVersion, and it is read under its own lock.
        TaggedHolder holder = this.store;
        Set tags;
        synchronized ((HashSet) holder.getValue()) {
            // Snapshotting into a LinkedHashSet inside the lock lets the formatting below run
            // after the lock is released without seeing later changes.
            tags = Collections.unmodifiableSet(new LinkedHashSet((HashSet) holder.getValue()));
        }
        // With an empty store the constructor-time string is returned as is, with no trailing
        // space.
        if (tags.isEmpty()) {
            return this.versionString;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.versionString);
        sb.append(' ');
        sb.append(formatVersions(tags));
        return sb.toString();
    }
}
