// Stand-in for a Compose library's static composition locals holder.
package values

import compose.StaticLocalKey

object StaticLocals {
    @JvmField val key = StaticLocalKey("LocalStatic")
}
