// Stand-in for a message channel's handler.
package channels

import messages.Message

fun interface ChannelHandler {
    fun handle(message: Message)
}
