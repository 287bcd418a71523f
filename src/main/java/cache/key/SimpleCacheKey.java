/*
 * Wraps one non-null string as a cache key whose equality, hash and string form are those of the
 * string.
 */
package cache.key;

import android.net.Uri;

import java.util.Objects;

/**
 * A simple cache key with a String as the basis of the key.
 */
public final class SimpleCacheKey implements CacheKey {
    public final String key;

    public SimpleCacheKey(String key) {
        // A null input throws NullPointerException here.
        Objects.requireNonNull(key);
        this.key = key;
    }

    @Override
    public final boolean matches(Uri uri) {
        return key.contains(uri.toString());
    }

    @Override
    public final boolean isResourceIdentifier() {
        return false;
    }

    @Override
    public final String getUriString() {
        return key;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SimpleCacheKey) {
            SimpleCacheKey that = (SimpleCacheKey) o;
            return this.key.equals(that.key);
        }
        return false;
    }

    public final int hashCode() {
        return key.hashCode();
    }

    public final String toString() {
        return key;
    }
}
