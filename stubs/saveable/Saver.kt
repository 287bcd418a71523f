// Stand-in for Compose's Saver: encodes a value into something saveable and decodes it back.
package saveable

import ui.saveable.SaverScope

interface Saver {
    fun encodeState(scope: SaverScope, value: Any?): Any?

    fun decodeParams(params: Any?): Any
}
