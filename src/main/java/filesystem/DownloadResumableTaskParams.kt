/*
 * Bundles a resumable download's options, OkHttp call, target file, resume flag and promise
 * handler into one value.
 */
package filesystem

import expo.modules.filesystem.legacy.DownloadOptionsLegacy
import okhttp3.internal.connection.RealCall
import promises.PromiseHandler
import java.io.File

data class DownloadResumableTaskParams(
    val options: DownloadOptionsLegacy,
    val call: RealCall,
    val file: File,
    val isResume: Boolean,
    val promise: PromiseHandler
)
