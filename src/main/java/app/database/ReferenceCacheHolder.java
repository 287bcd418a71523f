/*
 * Holds one SizedCache, built with the argument 25.
 */
package app.database;

import app.cache.SizedCache;

public final class ReferenceCacheHolder {

  public final SizedCache refCache;

  {
    refCache = new SizedCache(25);
  }

  public ReferenceCacheHolder() {
    super();
  }

}
