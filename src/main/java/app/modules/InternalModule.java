package app.modules;

import app.registry.ModuleRegistry;

import java.util.List;

/** A module that other modules reach by the interfaces it exports; told when its registry is created. */
public interface InternalModule {
  List<Class<?>> getExportedInterfaces();

  default void onCreate(ModuleRegistry moduleRegistry) {
  }
}
