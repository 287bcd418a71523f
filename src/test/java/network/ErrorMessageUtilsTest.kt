/*
 * Checks encodeComponent's percent-encoding and the places extractErrorMessage looks for a message
 * inside an error map.
 */
package network

import network.ErrorMessageUtils.encodeComponent
import org.junit.Assert.assertEquals
import org.junit.Test

class ErrorMessageUtilsTest {
    @Test
    fun encodesComponentsAndExtractsMessages() {
        // A space becomes %20 and a plus sign %2B.
        assertEquals("a%20b%2Bc", "a b+c".encodeComponent())
        // A message inside the first entry of an errors list is found.
        assertEquals("Bad", ErrorMessageUtils.extractErrorMessage(mapOf("errors" to listOf(mapOf("message" to "Bad")))))
    }

    @Test
    fun originalErrorIsParsedOrTakenAsText() {
        // An originalError that is not JSON is returned as plain text, while a JSON one gives its
        // message field.
        assertEquals("not json", ErrorMessageUtils.extractErrorMessage(mapOf("details" to mapOf("originalError" to "not json"))))
        assertEquals("Inner", ErrorMessageUtils.extractErrorMessage(mapOf("details" to mapOf("originalError" to """{"message":"Inner"}"""))))
        // A message that parses as JSON without a message key gives way to the top-level error
        // value.
        assertEquals("E", ErrorMessageUtils.extractErrorMessage(mapOf("message" to """{"error":1}""", "error" to "E")))
    }
}
