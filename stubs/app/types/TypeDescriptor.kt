// Stand-in for Expo's AnyType: a prop type and its converter.
package app.types

import app.typeinfo.LazyTypeInfo

class TypeDescriptor(val typeInfo: LazyTypeInfo, val converter: Any?)
