/*
 * Wraps a new Codec built from the given path string.
 */
package app.database;

import app.codec.Codec;

public final class DatabaseQueryHolder {

  public final Codec query;

  public DatabaseQueryHolder(String path) {
    this.query = new Codec(path);
  }

}
