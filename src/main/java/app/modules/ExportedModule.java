package app.modules;

/** A module that JS reaches by its name; ModuleRegistry keeps one per name. */
public interface ExportedModule {
  String getName();
}
