// Stand-in for Expo's ModuleHolder: holds a created module.
package modules

class ModuleOwner(val module: Module)
