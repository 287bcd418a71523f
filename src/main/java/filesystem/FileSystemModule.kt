package filesystem

import android.net.Uri
import android.os.Bundle
import app.holder2.TaggedHolder
import expo.modules.filesystem.legacy.DownloadOptionsLegacy
import expo.modules.filesystem.legacy.FileSystemUploadOptions
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import modules.Module
import modules.ModuleDefinition
import modules.PromiseHandler
import network2.HttpClientHolder
import network2.ProgressListener
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import okhttp3.internal.connection.RealCall

/**
 * The legacy file-system Expo module ("ExponentFileSystem"): uploads and downloads on the app's
 * OkHttp client, their progress sent to JS as the module's events and the promise settled with the
 * response.
 */
class FileSystemModule : Module() {
    private val client by lazy { HttpClientHolder.getClient() }

    override fun definition() = ModuleDefinition {
        Name("ExponentFileSystem")

        // uploadAsync(url, fileUri, options): the file goes as it is.
        AsyncFunction("uploadAsync", listOf(String::class.java, String::class.java, FileSystemUploadOptions::class.java)) { args, promise ->
            val (url, fileUri, options) = args as Array<*>
            upload(url as String, fileUri as String, options as FileSystemUploadOptions, RequestBodyConverter.INSTANCE, promise)
        }

        // uploadTaskStartAsync(url, fileUri, uuid, options): as uploadAsync, with progress events under uuid.
        AsyncFunction("uploadTaskStartAsync", listOf(String::class.java, String::class.java, String::class.java, FileSystemUploadOptions::class.java)) { args, promise ->
            val (url, fileUri, uuid, options) = args as Array<*>
            val listener = uploads.ProgressListener(uuid as String, this@FileSystemModule)
            upload(url as String, fileUri as String, options as FileSystemUploadOptions, TaggedHolder(listener, 0), promise)
        }

        // downloadResumableStartAsync(url, fileUri, uuid, options, resumeData): the body is written to the
        // file (appended from the byte resumeData when resuming), with progress events under uuid.
        AsyncFunction("downloadResumableStartAsync", listOf(String::class.java, String::class.java, String::class.java, DownloadOptionsLegacy::class.java, String::class.java)) { args, promise ->
            val (url, fileUri, uuid, options, resumeData) = args as Array<*>
            val offset = (resumeData as String?)?.toLong() ?: 0L
            var lastEventTime = 0L
            // At most one event per 100 ms, but the end of the body is always reported.
            val progress = ProgressListener { read, total, done ->
                val now = System.currentTimeMillis()
                if (done || now > lastEventTime + 100L) {
                    lastEventTime = now
                    val data = Bundle()
                    data.putDouble("totalBytesWritten", (read + offset).toDouble())
                    data.putDouble("totalBytesExpectedToWrite", (total + offset).toDouble())
                    sendEvent("expo-file-system.downloadProgress", Bundle().apply { putString("uuid", uuid as String); putBundle("data", data) })
                }
            }
            val request = Request.Builder().url(url as String)
            if (resumeData != null) request.addHeader("Range", "bytes=$resumeData-")
            (options as DownloadOptionsLegacy).headers?.forEach { (name, value) -> request.addHeader(name, value) }
            val call = client.newBuilder().addInterceptor(ProgressInterceptor(progress)).build().newCall(request.build()) as RealCall
            val params = DownloadResumableTaskParams(options, call, file(fileUri as String), resumeData != null, promise)
            appContext.backgroundCoroutineScope.launch(Dispatchers.IO) { download(params) }
        }
    }

    fun sendEvent(name: String, body: Bundle) {
        appContext.reactContext.emitDeviceEvent(name, body)
    }

    private fun file(uri: String) = File(Uri.parse(FileUris.normalizeFileUri(uri)).path!!)

    /** Sends the file with the options' method and headers, its body passed through [decorator]; the promise gets the response's body, status and headers. */
    private fun upload(url: String, fileUri: String, options: FileSystemUploadOptions, decorator: RequestBodyConverter2, promise: PromiseHandler) {
        val file = file(fileUri)
        if (!file.exists()) throw IOException("File '${file.path}' doesn't exist.")
        val type = options.mimeType ?: URLConnection.guessContentTypeFromName(file.name)
        val body = when (FileSystemUploadTypeMap.`$SwitchMap$expo$modules$filesystem$legacy$FileSystemUploadType`[options.uploadType.ordinal]) {
            1 -> decorator.toRequestBody(file.asRequestBody(type?.toMediaTypeOrNull()))
            // Multipart: the parameters as form fields, then the file under the field name (default: the file's name).
            else -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                options.parameters?.forEach { (name, value) -> addFormDataPart(name, value) }
                addFormDataPart(options.fieldName ?: file.name, file.name, decorator.toRequestBody(file.asRequestBody((type ?: "application/octet-stream").toMediaTypeOrNull())))
            }.build()
        }
        val request = Request.Builder().url(url).method(options.httpMethod, body)
        options.headers?.forEach { (name, value) -> request.addHeader(name, value) }
        client.newCall(request.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = promise.reject(e)

            override fun onResponse(call: Call, response: Response) = response.use {
                promise.resolve(result(it).apply { putString("body", it.body?.string()) })
            }
        })
    }

    private fun download(params: DownloadResumableTaskParams) {
        val (_, call, file, isResume, promise) = params
        try {
            call.execute().use { response ->
                FileOutputStream(file, isResume).use { response.body!!.byteStream().copyTo(it) }
                promise.resolve(result(response).apply { putString("uri", Uri.fromFile(file).toString()) })
            }
        } catch (e: IOException) {
            promise.reject(e)
        }
    }

    /** Status and headers; a header given several times has its values joined with ", ". */
    private fun result(response: Response) = Bundle().apply {
        putInt("status", response.code)
        putBundle("headers", Bundle().apply { for ((name, value) in response.headers) putString(name, getString(name)?.let { "$it, $value" } ?: value) })
    }
}
