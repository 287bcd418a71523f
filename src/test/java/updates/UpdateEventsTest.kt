package updates

import app.dispatch2.LambdaDispatcher
import app.holder2.TaggedHolder
import download.ActionType
import download.DownloadCompleteDataAction
import download.DownloadProgressAction
import download.RestartAction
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
    fun stateEventsCarryTheirTypeAndPayload() {
        val progress = DownloadProgressAction(0.42)
        assertEquals(ActionType.DownloadProgress to 13, progress.manager to progress.kind)
        assertEquals(0.42, progress.progress, 0.0)
        assertEquals(ActionType.DownloadComplete, DownloadCompleteDataAction(JSONObject()).manager)
        assertEquals(ActionType.Restart, RestartAction().manager)
        // The loader's response callback always asks for the manifest in the response.
        assertEquals(OnUpdateResponseLoadedResult(true), LambdaDispatcher(10).invoke(null))
    }

    @Test
    fun updatesLoggerWritesJsonLines() {
        val file = temp.newFile()
        val logger = TaggedHolder(file)
        logger.logInfoWithTags("loaded", LogCode.None, "u1", "a1")
        fun deep(n: Int): Exception = if (n == 0) IllegalStateException("deep") else deep(n - 1)
        logger.logErrorWith("failed", deep(30), LogCode.UpdateFailedToLoad)
        val (info, error) = file.readLines().map { JSONObject(it) }
        assertEquals(listOf("loaded", "None", "info", "u1", "a1"), listOf("message", "code", "level", "updateId", "assetId").map { info.getString(it) })
        assertEquals(listOf("failed", "UpdateFailedToLoad", "error"), listOf("message", "code", "level").map { error.getString(it) })
        assertEquals(20, error.getJSONArray("stacktrace").length())
    }
}
