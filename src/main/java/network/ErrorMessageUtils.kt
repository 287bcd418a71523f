package network

import json.JsonParser

import java.net.URLEncoder

/**
 * Helpers for encoding URL components and reading error messages from error responses.
 */
object ErrorMessageUtils {

  /** JSON parser for nested error payloads. */
  val jsonParser = JsonParser()

  /**
   * URL-encodes this string as UTF-8, with spaces written as `%20` instead of `+`.
   *
   * @return the encoded string.
   */
  fun String.encodeComponent(): String {
    // URLEncoder uses form encoding, which writes spaces as '+'. A literal '+' in the input is
    // already encoded as %2B, so this replacement only affects spaces. Example: "a b+c" becomes
    // "a%20b%2Bc".
    return URLEncoder.encode(this, Charsets.UTF_8.name()).replace("+", "%20")
  }

  /**
   * Recursively extracts an error message from a parsed JSON error response.
   * It looks at an 'errors' array, a nested 'originalError', a 'message' and an 'error' entry, in that order.
   *
   * @param errorJsonMap the map parsed from the error response body.
   * @return the extracted message, or null if none was found.
   */
  fun extractErrorMessage(errorJsonMap: Map<*, *>): String? {
    // 1. The first entry of an 'errors' array
    val errorsArray = errorJsonMap["errors"] as? List<*>
    if (errorsArray != null) {
      val firstErrorMap = errorsArray.firstOrNull() as? Map<*, *>
      // Only the first entry is read. An empty array or a first entry that is not a map falls
      // through to the later checks.
      if (firstErrorMap != null) {
        return extractErrorMessage(firstErrorMap)
      }
    }

    // 2. A nested 'originalError'
    val detailsMap = errorJsonMap["details"] as? Map<*, *>
    if (detailsMap != null) {
      val originalErrorString = detailsMap["originalError"] as? String
      if (originalErrorString != null) {
        try {
          val originalErrorMap =
            ErrorMessageUtils.jsonParser.fromJson(
              Map::class.java,
              originalErrorString,
            ) as? Map<*, *>
          if (originalErrorMap != null) {
            val subMessage = extractErrorMessage(originalErrorMap)
            // A null sub-message falls through to returning the raw string below.
            if (subMessage != null) return subMessage
          }
        } catch (e: Exception) {
          // 'originalError' is not valid JSON, so it is the message itself.
          return originalErrorString
        }
        // The nested JSON has no message; fall back to the raw string.
        return originalErrorString
      }
    }

    // 3. A 'message', unless it holds JSON-like error data
    val message = errorJsonMap["message"] as? String
    // Skips a message that starts with an embedded JSON error object, so the 'error' entry is used
    // instead.
    if (message != null && !message.startsWith("{\"error\"")) {
      return message
    }

    // 4. A plain 'error' string
    return errorJsonMap["error"] as? String
  }
}
