/*
 * ContextHolder subclass whose codec and registry map are static, so every instance shares them;
 * the constructor only forwards context and component.
 */
package firestore;

import android.content.Context;

import app.holder.ContextHolder;

import java.util.HashMap;

public final class BroadcastRegistry extends ContextHolder {
   public static final RegistryCompanion codec = new RegistryCompanion();
   public static final HashMap registry = new HashMap();

   public BroadcastRegistry(Context context, String component) {
      super(context, component);
   }
}
