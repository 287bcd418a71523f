// Stand-in for a Compose library's composition local holder.
package locals

import compose.LocalKey

object LocalHolder {
    @JvmField val key = LocalKey("LocalHolder")
}
