// Stand-in for Compose UI's composition locals holder.
package ui

import compose.LocalKey

object UiLocals {
    @JvmField val key = LocalKey("LocalUi")
}
