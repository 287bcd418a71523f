// Stand-in for Expo's AnyType: a converter (or the lazy type it is built from) and its type.
package types

class TypeInfo(val converter: Any, val type: Any?)
