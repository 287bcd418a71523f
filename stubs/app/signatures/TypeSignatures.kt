// Stand-in for Expo's type signature step: the KType itself.
package app.signatures

import kotlin.reflect.KType

object TypeSignatures {
    @JvmStatic
    fun fromSpec(spec: KType): KType = spec
}
