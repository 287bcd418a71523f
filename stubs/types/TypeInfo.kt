// Stand-in for Expo's AnyType: a converter and its type.
package types

class TypeInfo(val converter: Any, val type: Any?)
