// Stand-in for kotlinx.coroutines' buffered channel under an obfuscated name, over a real Channel.
package Ll

import kotlinx.coroutines.channels.Channel

class i_2(capacity: Int = Channel.UNLIMITED) : v_2 {
    @JvmField val channel: Channel<Any?> = Channel(capacity)

    override fun iterator(): b_2 = b_2(channel.iterator())

    override fun c(): l_2 = l_2(channel.tryReceive().getOrNull())
}
