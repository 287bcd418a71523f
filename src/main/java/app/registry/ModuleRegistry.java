/*
 * Indexes the modules passed at construction and starts them. Each internal module is stored under
 * every interface class it exports. Each exported module is stored under its name. A later entry
 * with the same interface or name replaces an earlier one. A module exporting no interfaces is not
 * stored at all. dispatchOnCreate passes this registry to onCreate on each distinct stored
 * internal module, and then on each module still reachable through refs.
 */
package app.registry;

import app.modules.ExportedModule;
import app.modules.InternalModule;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class ModuleRegistry {

  public final HashMap interfaceMap;

  public final HashMap nameMap;

  public final ArrayList refs;

  public volatile boolean created;

  public WeakReference listenerRef;

  public ModuleRegistry(ArrayList holders, List exportedModuleHolders) {
    this.interfaceMap = new HashMap();
    this.nameMap = new HashMap();
    this.refs = new ArrayList();
    this.created = false;
    this.listenerRef = new WeakReference(null);
    Iterator iterator = holders.iterator();

    while (iterator.hasNext()) {
      InternalModule holder = (InternalModule) iterator.next();
      Iterator interfaces = holder.getExportedInterfaces().iterator();

      while (interfaces.hasNext()) {
        Class clazz = (Class) interfaces.next();
        this.interfaceMap.put(clazz, holder);
      }
    }

    iterator = exportedModuleHolders.iterator();

    while (iterator.hasNext()) {
      ExportedModule m = (ExportedModule) iterator.next();
      this.nameMap.put(m.getName(), m);
    }
  }

  public final void dispatchOnCreate() {
    ArrayList allModules = new ArrayList();
    // A module stored under several interfaces is taken only once, so its onCreate runs once.
    allModules.addAll(new LinkedHashSet(this.interfaceMap.values()));
    // Entries from refs are appended without checking the interface set. A module present in both
    // places gets onCreate twice.
    Iterator iterator = this.refs.iterator();

    while (iterator.hasNext()) {
      // refs holds weak references. A module already collected yields null and is skipped.
      InternalModule strongRef = (InternalModule) ((WeakReference) iterator.next()).get();
      if (strongRef != null) {
        allModules.add(strongRef);
      }
    }

    iterator = allModules.iterator();

    while (iterator.hasNext()) {
      InternalModule module = (InternalModule) iterator.next();
      module.onCreate(this);
    }
  }

}
