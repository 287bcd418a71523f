// Stand-in for emoji2's init callback that marks a state loaded once the font is in.
package emoji

import observable.MutableValueState

class EmojiLoadCallback(@JvmField val state: MutableValueState, @JvmField val owner: Any?) {
    fun onInitialized() {
        state.value = true
    }
}
