/*
 * Groups several cache keys so that a lookup by Uri succeeds when any member key matches. Equality
 * and hashing follow the list itself, and the reported Uri string is the first key's.
 */
package cache.key;

import android.net.Uri;

import java.util.ArrayList;

/**
 * A cache key made of several keys. It matches a <code>Uri</code> if any of its keys does.
 */
public final class MultiCacheKey implements CacheKey {

    public final ArrayList keys;

    public MultiCacheKey(ArrayList keys) {
        this.keys = keys;
    }

    @Override
    public final boolean matches(Uri uri) {
        for (int i = 0; i < this.keys.size(); i++) {
            if (((CacheKey) this.keys.get(i)).matches(uri)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isResourceIdentifier() {
        return false;
    }

    @Override
    public final String getUriString() {
        // Requires a non-empty list: with no keys, get(0) throws IndexOutOfBoundsException.
        return ((CacheKey) this.keys.get(0)).getUriString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MultiCacheKey) {
            MultiCacheKey that = (MultiCacheKey) o;
            // Compares the lists element by element in order, so the same keys in another order
            // are unequal.
            return this.keys.equals(that.keys);
        }
        return false;
    }

    public final int hashCode() {
        return keys.hashCode();
    }

    public final String toString() {
        return "MultiCacheKey:" + keys.toString();
    }
}
