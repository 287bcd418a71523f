/*
 * Adds nothing to its base class; only the type itself tells it apart.
 */
package updates;

public final class UpdateMarker extends com.google.android.gms.internal.auth.g_2 {
}
