/*
 * Top-level suspend helpers for audio recording, calendar queries, update-database writes,
 * biometric prompts and output-file creation. Most of them translate low-level failures into
 * module exceptions: SecurityException becomes PermissionException, IOException becomes
 * FileException, and database errors become CodedException. The only state shared between calls is
 * the lazily built single-thread executor that every authenticate call passes to its prompt. Calls
 * that hand back results through a continuation or Ref holders report them only by mutating those
 * arguments.
 */
package app.audio.tasks

import activities.CipherInput
import android.Manifest
import android.content.ContentResolver
import android.content.ContentUris
import android.media.AudioRecord
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.CalendarContract
import audiostream.ChunkWriter
import audiostream.ReadConfig
import biometrics.BiometricHandler
import calendar.CalendarQuery
import com.facebook.react.bridge.ReactApplicationContext
import cursors.CursorSequence
import dates.toEpochMillis
import errors.FailureException
import expo.modules.audio.AudioRecorder
import expo.modules.audio.AudioStream
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.exception.UnexpectedException
import expo.modules.kotlin.jni.NativeArrayBuffer
import expo.modules.kotlin.types.Either
import expo.modules.localauthentication.AuthOptions
import expo.modules.updates.db.UpdatesDatabase
import handlers.ItemHandler
import java.io.File
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import localauth.AuthCallback
import localauth.AuthState
import locking.LockHolder
import locking.Releasable
import modules.PromiseHandler
import permissions.PermissionException
import prompts.PromptInfoBuilder
import recording.ContextHolder
import recording.FileException
import scopes.Scope
import steps.ItemRef
import steps.UpdateStep
import app.utils.AppHelpers
import transitions.TransitionStep
import updates.UpdatesContext
import updatesdb.updateValue
import values.ValueSink

/**
 * The event always has isFinished set to true. The url is sent only when hasError is false, so a
 * failure event carries a null url even if one was passed.
 */
internal suspend fun notifyRecordingStatus(recorder: AudioRecorder, hasError: Boolean, error: String?, url: String?) {
    with(recorder) {
        j(
            "recordingStatusUpdate", mapOf(
                "id" to P,
                "isFinished" to true,
                "hasError" to hasError,
                "error" to error,
                "url" to if (!hasError) url else null
            )
        )
    }
}

/**
 * Returns the resolver's deleted-row count. A SecurityException is rethrown as PermissionException
 * naming WRITE_CALENDAR so the caller can report the missing permission.
 */
internal suspend fun deleteEvents(cr: ContentResolver, uri: Uri, selection: String?, selectionArgs: Array<String>?): Int =
    try {
        cr.delete(uri, selection, selectionArgs)
    } catch (e: SecurityException) {
        throw PermissionException(Manifest.permission.WRITE_CALENDAR, e)
    }

internal suspend fun updateRecords(
    holder: UpdatesContext,
    whereClause: String,
    newValue: String,
    continuation: CancellableContinuation<Unit>
) {
    // Success and failure both go through the continuation instead of a return or throw. A
    // CancellationException is rethrown so coroutine cancellation propagates rather than becoming
    // a failed result.
    try {
        // The cast sits inside the try, so a database of another type fails through the generic
        // branch as an UnexpectedException.
        val db = holder.databaseHolder.database as UpdatesDatabase
        db.updateValue(holder.config, whereClause, newValue)
        continuation.resumeWith(Result.success(Unit))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // A CodedException passes through unchanged. A FailureException keeps its code, message
        // and cause. Anything else is wrapped in UnexpectedException.
        continuation.resumeWith(
            Result.failure(
                when (e) {
                    is CodedException -> e
                    is FailureException -> CodedException(e.code(), e.message, e.cause)
                    else -> UnexpectedException(e)
                }
            )
        )
    }
}

internal suspend fun queryEvents(
    startDate: Either<String, Double>,
    endDate: Either<String, Double>,
    calendars: List<String>,
    permissions: CalendarQuery
): List<Bundle?> {
    val startMillis = startDate.toEpochMillis()
    val endMillis = endDate.toEpochMillis()
    // The start and end millis are appended as path ids, which the Instances URI requires to
    // define the expansion window.
    val uri = CalendarContract.Instances.CONTENT_URI.buildUpon().apply {
        ContentUris.appendId(this, startMillis)
        ContentUris.appendId(this, endMillis)
    }.build()
    // Clauses and parameters are built in lockstep so each "?" matches one parameter in order.
    // With calendars ["3","7"], the clause "calendar_id IN (?,?)" is added and the params become
    // [start, end, "1", "3", "7"].
    val queries = mutableListOf("begin >= ?", "end <= ?", "visible = ?")
    val queryParams = mutableListOf(startMillis.toString(), endMillis.toString(), "1")
    if (calendars.isNotEmpty()) {
        val placeholders = Array(calendars.size) { "?" }
        queries.add("calendar_id IN (" + placeholders.joinToString(",") + ")")
        queryParams.addAll(calendars)
    }
    // With no calendars this yields "(begin >= ? AND end <= ? AND visible = ?)".
    val queryString = "(" + queries.joinToString(" AND ") { it } + ")"
    // A null cursor raises IllegalArgumentException. The sequence ends at the first null row from
    // CursorSequence, and use closes the cursor after the list is built.
    return permissions.contentResolver.query(uri, CalendarQuery.projection, queryString, queryParams.toTypedArray(), "begin ASC")?.use { cursor ->
        generateSequence(CursorSequence(15, cursor, permissions) as () -> Bundle?).toList()
    } ?: throw IllegalArgumentException("Cursor shouldn't be null")
}

/**
 * Created on first use and shared by every prompt, so all authentication callbacks run one at a
 * time on the same background thread.
 */
private val authExecutor by lazy { Executors.newSingleThreadExecutor() }

internal suspend fun authenticate(authState: AuthState, activity: CipherInput, authOptions: AuthOptions, promise: PromiseHandler) {
    // A second request while one is running resolves its own promise with the "app_cancel" result
    // and leaves the active prompt untouched.
    if (authState.isAuthenticating) promise.resolve(AuthState.createResult(2, "app_cancel")) else {
        var biometricsLevel = authOptions.biometricsSecurityLevel.toNativeBiometricSecurityLevel()
        // Allow the device credential as a fallback
        if (!authOptions.disableDeviceFallback) biometricsLevel = biometricsLevel or 0x8000
        // State is set before the prompt starts, so AuthCallback and overlapping calls see the
        // in-progress flag and the current promise.
        authState.isAuthenticating = true
        authState.promise = promise
        val prompt = BiometricHandler(
            activity, authExecutor, AuthCallback(authState, promise, authOptions)
        )
        authState.biometricPrompt = prompt
        val promptInfo = PromptInfoBuilder().apply {
            this.title = authOptions.promptMessage
            this.subtitle = authOptions.promptSubtitle
            this.description = authOptions.promptDescription
            this.allowedAuthenticators = biometricsLevel
            if (authOptions.disableDeviceFallback && authOptions.cancelLabel != null) {
                this.negativeButtonText = authOptions.cancelLabel
            }
            this.confirmationRequired = authOptions.requireConfirmation
        }.build()
        try {
            prompt.authenticate(promptInfo, null)
        } catch (e: NullPointerException) {
            // The identity check resets state only if it still belongs to this call. If another
            // call or the callback already replaced the promise, nothing is reset or rejected.
            if (authState.promise === promise) {
                authState.promise = null
                authState.biometricPrompt = null
                authState.isAuthenticating = false
                authState.isRetrying = false
                promise.reject(UnexpectedException("Canceled authentication due to an internal error", e))
            }
        }
    }
}

/**
 * The release is in finally, so the lock is freed whether block returns or throws. Exceptions from
 * block still propagate.
 */
internal suspend fun invokeWithCleanup(block: Function2<ValueSink, ValueSink?, Unit?>, isValid: ValueSink, generatedKey: ValueSink, lockHolder: LockHolder) =
    try {
        block.invoke(isValid, generatedKey)
        Unit
    } finally {
        (lockHolder as Releasable).release()
    }

internal suspend fun startRecorder(session: CoroutineScope, ts: Scope, promise: ItemRef, sink: ItemHandler) {
    // UNDISPATCHED runs each step on the current thread until its first suspension, so UpdateStep
    // starts before TransitionStep is launched.
    session.launch(start = CoroutineStart.UNDISPATCHED, block = UpdateStep(ts, promise, null, 0) as suspend CoroutineScope.() -> Unit)
    session.launch(start = CoroutineStart.UNDISPATCHED, block = TransitionStep(ts, sink, null, 13) as suspend CoroutineScope.() -> Unit)
}

internal suspend fun readAudio(session: CoroutineScope, ctx: ReadConfig, stream: AudioStream, extractor: AudioRecord) {
    val bufferSize = ctx.bufferSize
    // Reading stops on scope cancellation or when stream.P turns false, each checked once per
    // chunk.
    while (session.isActive) {
        if (!stream.P) break
        // Settings are re-read each pass, so changes to ctx apply from the next chunk.
        val silenceThreshold = ctx.silenceThreshold
        val trackFlags = ctx.trackFlags
        // A fresh buffer per read is needed because the chunk is processed asynchronously. A
        // reused buffer could be overwritten by the next read before ChunkWriter runs.
        val buf = ByteBuffer.allocateDirect(bufferSize).apply { order(ByteOrder.nativeOrder()) }
        val bytesRead = extractor.read(buf, bufferSize, AudioRecord.READ_BLOCKING)
        // Negative error codes and zero-byte reads are skipped without launching a writer.
        if (bytesRead > 0) {
            // Called through Buffer to avoid the covariant ByteBuffer overload
            (buf as Buffer).limit(bytesRead)
            val data = NativeArrayBuffer(buf)
            // Nanosecond difference from stream.Q divided by 1e9, so 2_500_000_000 gives 2.5
            // seconds.
            val timestamp = (System.nanoTime() - stream.Q) / 1e9
            // If y() or its scope is null, no writer is launched and this chunk's data is dropped.
            stream.y()?.scope?.launch(
                block = ChunkWriter(
                    stream, data, trackFlags, silenceThreshold,
                    timestamp, null
                ) as suspend CoroutineScope.() -> Unit
            )
        }
    }
}

/**
 * Results are returned only through the three Ref holders, filled in order: path, then file, then
 * descriptor.
 */
internal suspend fun createFile(
    holder: ContextHolder,
    path: Ref.ObjectRef<String>,
    file: Ref.ObjectRef<File>,
    descriptor: Ref.ObjectRef<ParcelFileDescriptor>
) {
    try {
        path.element = AppHelpers.createPrintFile(holder.context as ReactApplicationContext)
    } catch (e: IOException) {
        throw FileException("An unknown I/O exception occurred ", e)
    }
    try {
        file.element = File(path.element)
        // If the file already exists, createNewFile leaves it in place and MODE_TRUNCATE empties
        // it on open.
        file.element.createNewFile()
        descriptor.element = ParcelFileDescriptor.open(file.element, ParcelFileDescriptor.MODE_WRITE_ONLY or ParcelFileDescriptor.MODE_TRUNCATE)
    } catch (e: IOException) {
        throw FileException("Cannot create or open a file", e)
    }
}
