/*
 * Carries one fixed JSONObject as a subtype of its base class.
 */
package updates;

import org.json.JSONObject;

public final class ManifestJson extends com.google.android.gms.internal.auth.g_2 {
  public final JSONObject json;

  public ManifestJson(JSONObject json) {
    super();
    this.json = json;
  }
}
