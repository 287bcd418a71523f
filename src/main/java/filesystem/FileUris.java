package filesystem;

import Gl.v_2;

import java.util.regex.Pattern;

/** A collection of helper functions used with file URIs. */
public abstract class FileUris {
  public static final String TAG = FileSystemModule.class.getSimpleName();

  public static final String normalizeFileUri(String uri) {
    if (uri == null) {
      return null;
    }
    return !v_2.Z(uri, "file:///", false) ? Pattern.compile("^file:/*").matcher(uri).replaceAll("file:///") : uri;
  }
}
