package cache.key;

import android.net.Uri;

/**
 * Key for a cached entry built from a URI string. getUriString returns that string, and matches
 * tests a Uri against the key.
 */
public interface CacheKey {

    /**
     * Returns whether the given <code>Uri</code> matches this key.
     *
     * <p> For multi-cache keys, return true if any of the keys returns true for the given
     * <code>Uri</code>.
     *
     * @param uri The uri to compare the key with.
     * @return True if this key is a match for the given <code>Uri</code>.
     */
    boolean matches(Uri uri);

    /**
     * Returns whether the uri this key is based on is a resource identifier.
     */
    boolean isResourceIdentifier();

    /**
     * @return URI string which was used to construct a cache key.
     */
    String getUriString();
}
