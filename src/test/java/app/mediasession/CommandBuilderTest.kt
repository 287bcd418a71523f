/*
 * Checks how CommandBuilder turns exactly one command into an available-command slot list, and how
 * it rejects builds with no command or with both.
 */
package app.mediasession

import android.os.Bundle
import layout.SlotList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommandBuilderTest {
    @Test
    fun playerCommandGetsItsDefaultSlotAndExactlyOneCommandIsRequired() {
        // Player command 7 lands in slot 2 and player command 1 in slot 1, while the session
        // command below takes slot 6.
        val built = CommandBuilder().apply { playerCommand = 7 }.build()
        assertEquals(SlotList(intArrayOf(2)), built.availableCommands)
        assertEquals(SlotList(intArrayOf(1)), CommandBuilder().apply { playerCommand = 1 }.build().availableCommands)
        assertEquals(SlotList(intArrayOf(6)), CommandBuilder().apply { sessionCommand = ClientWrapper("like", 0, Bundle.EMPTY) }.build().availableCommands)

        val message = "Exactly one of sessionCommand and playerCommand should be set"
        // The empty builder and the one with both commands fail with the same message.
        assertEquals(message, assertThrows(IllegalArgumentException::class.java) { CommandBuilder().build() }.message)
        assertEquals(message, assertThrows(IllegalArgumentException::class.java) {
            CommandBuilder().apply { playerCommand = 1; sessionCommand = ClientWrapper("like", 0, Bundle.EMPTY) }.build()
        }.message)
    }
}
