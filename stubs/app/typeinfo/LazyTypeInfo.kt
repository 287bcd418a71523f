// Stand-in for Expo's LazyKType: a KType with its lazy provider.
package app.typeinfo

import kotlin.reflect.KType

class LazyTypeInfo(val type: KType, val provider: () -> KType)
