/*
 * Pins ScreenDelegate's color formatting, spacing-type lookup, parsing of a time response and the
 * event and handler names it reports.
 */
package app.playback

import android.net.Uri
import data.DataStream
import layout.BorderSide
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreenDelegateTest {
    @Test
    fun colorsSpacingTypesTimeResponsesAndEventNames() {
        // 0 maps to inherit; an opaque color gives a hex string, and a partly transparent one
        // gives rgba with alpha 128 / 255.
        assertEquals("inherit", ScreenDelegate.colorToString(0))
        assertEquals("#336699", ScreenDelegate.colorToString(0xFF336699.toInt()))
        assertEquals("rgba(255, 0, 0, 0.5019608)", ScreenDelegate.colorToString(0x80FF0000.toInt()))

        assertEquals(BorderSide.RIGHT, ScreenDelegate.getSpacingType(2))
        // An unknown spacing index throws, with the index in the message, instead of falling back
        // to a default.
        assertEquals("Unknown spacing type: 12", assertThrows(IllegalArgumentException::class.java) { ScreenDelegate.getSpacingType(12) }.message)

        val body = DataStream("2024-01-02T03:04:05Z\nignored".byteInputStream())
        // Only the first line of the body is parsed as a UTC time; the rest is ignored and the
        // result is in epoch milliseconds.
        assertEquals(1704164645000L, ScreenDelegate().parseResponse(Uri.parse("https://time.example"), body))

        assertEquals("topWillDisappear", ScreenDelegate().getEventName())
        assertEquals("onWillDisappear", ScreenDelegate().getHandlerName())
    }
}
