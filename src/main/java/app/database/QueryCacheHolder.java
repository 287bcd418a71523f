/*
 * Holds one SizedCache, built with the argument 25.
 */
package app.database;

import app.cache.SizedCache;

public final class QueryCacheHolder {

  public final SizedCache queryCache;

  {
    queryCache = new SizedCache(25);
  }

  public QueryCacheHolder() {

    super();
  }

}
