// Stand-in for emoji2's EmojiCompat: its load state and init callbacks (no emoji font here: it stays loading).
package fonts

import emoji.EmojiLoadCallback

class EmojiSupport {
    private val callbacks = ArrayList<EmojiLoadCallback>()

    fun loadState(): Int = 0

    fun registerInitCallback(callback: EmojiLoadCallback) {
        callbacks.add(callback)
    }

    companion object {
        private val instance = EmojiSupport()

        @JvmStatic
        fun get(): EmojiSupport = instance
    }
}
