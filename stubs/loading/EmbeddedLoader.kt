// Stand-in for expo-updates' EmbeddedLoader: loads the embedded update; the response callback decides whether the manifest in the response is taken.
package loading

import android.content.Context
import config.UpdateConfig
import expo.modules.updates.db.UpdatesDatabase
import kotlinx.coroutines.CoroutineScope
import manifest.Collections2
import java.io.File

class EmbeddedLoader(
    private val context: Context,
    private val config: UpdateConfig,
    private val logger: Any?,
    private val database: UpdatesDatabase,
    private val updatesDirectory: File,
    private val scope: CoroutineScope,
) {
    /** The callback gets the update response and answers with an OnUpdateResponseLoadedResult. */
    suspend fun execute(onUpdateResponseLoaded: (Any?) -> Any?): LoadResult {
        val update = Collections2.loadEmbeddedManifest(context, config)?.toUpdate()
        val answer = onUpdateResponseLoaded(update) ?: return LoadResult(null, null)
        val takeManifest = answer.javaClass.getField("shouldDownloadManifestIfPresentInResponse").getBoolean(answer)
        return LoadResult(if (takeManifest) update else null, null)
    }
}
