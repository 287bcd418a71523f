/*
 * Checks that a C++ enum value converts to its Kotlin constant or fails with a message naming the
 * value, and that responses compare and hash by their contents.
 */
package com.jalderix.nitro.nitrofetch

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class NitroTypesTest {
    @Test
    fun enumsFromCppAndResponsesEqualByContent() {
        assertEquals(NitroRequestMethod.PATCH, NitroRequestMethod.fromCpp(4))
        val e = assertThrows(IllegalArgumentException::class.java) { NitroRequestMethod.fromCpp(7) }
        assertEquals("Tried to convert invalid C++ value to Kotlin enum NitroRequestMethod: 7", e.message)

        // Only the header value differs between calls, so equality here depends on the header
        // arrays being compared by content rather than by reference.
        fun response(value: String) = NitroResponse("u", 200.0, "OK", true, false, arrayOf(NitroHeader("a", value)), "b", null)
        assertEquals(response("1"), response("1"))
        assertEquals(response("1").hashCode(), response("1").hashCode())
        assertNotEquals(response("1"), response("2"))
    }
}
