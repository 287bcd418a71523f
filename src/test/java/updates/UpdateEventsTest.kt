/*
 * Checks that the updates logger appends one JSON object per line, with message, code, level and
 * optional update and asset IDs. An error entry also carries a stack trace cut to 20 frames.
 */
package updates

import app.holder2.TaggedHolder
import logentry.LogCode
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdateEventsTest {
    @get:Rule val temp = TemporaryFolder()

    @Test
    fun updatesLoggerWritesJsonLines() {
        val file = temp.newFile()
        val logger = TaggedHolder(file)
        logger.logInfoWithTags("loaded", LogCode.None, "u1", "a1")
        // Builds the exception more than 30 calls deep, so its stack trace is longer than the
        // limit.
        fun deep(n: Int): Exception = if (n == 0) IllegalStateException("deep") else deep(n - 1)
        logger.logErrorWith("failed", deep(30), LogCode.UpdateFailedToLoad)
        // Each call appends exactly one line, in order.
        val (info, error) = file.readLines().map { JSONObject(it) }
        assertEquals(listOf("loaded", "None", "info", "u1", "a1"), listOf("message", "code", "level", "updateId", "assetId").map { info.getString(it) })
        assertEquals(listOf("failed", "UpdateFailedToLoad", "error"), listOf("message", "code", "level").map { error.getString(it) })
        // However deep the trace, only 20 entries are written.
        assertEquals(20, error.getJSONArray("stacktrace").length())
    }
}
