// Stand-in for Expo's coded module exceptions chosen by kind (13: the React context is lost).
package errors

class ModuleError(val kind: Int) : RuntimeException("Expo module error $kind")
