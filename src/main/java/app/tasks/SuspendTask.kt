package app.tasks

import android.content.ContentResolver
import android.media.AudioRecord
import android.net.Uri
import app.audio.tasks.authenticate
import app.audio.tasks.createFile
import app.audio.tasks.deleteEvents
import app.audio.tasks.invokeWithCleanup
import app.audio.tasks.notifyRecordingStatus
import app.audio.tasks.queryEvents
import app.audio.tasks.readAudio
import app.audio.tasks.startRecorder
import app.audio.tasks.updateRecords
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Several coroutine bodies merged into one suspend lambda; [kind] picks the body that runs on
 * [target]. [completion] is the continuation slot of the compiled lambda and is not used here.
 * Kind 17 is the app-metrics session job that DispatchingSupplier kind 18 launches on the
 * session's scope. Nothing in the project says what that job does, so it completes at once.
 */
class SuspendTask(
    val target: Any?,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            17 -> Unit
            // Kinds 30 to 38 run the Expo module bodies of app/audio/tasks/SuspendTask.kt. [target]
            // is the list of their arguments in order; a trailing promise gets the result.
            30 -> (target as List<*>).let { a -> notifyRecordingStatus(a[0] as expo.modules.audio.AudioRecorder, a[1] as Boolean, a[2] as String?, a[3] as String?) }
            31 -> (target as List<*>).let { a -> (a[4] as modules.PromiseHandler).resolve(deleteEvents(a[0] as ContentResolver, a[1] as Uri, a[2] as String?, a[3] as Array<String>?)) }
            32 -> (target as List<*>).let { a -> updateRecords(a[0] as updates.UpdatesContext, a[1] as String, a[2] as String, a[3] as CancellableContinuation<Unit>) }
            33 -> (target as List<*>).let { a -> (a[4] as modules.PromiseHandler).resolve(queryEvents(a[0] as expo.modules.kotlin.types.Either<String, Double>, a[1] as expo.modules.kotlin.types.Either<String, Double>, a[2] as List<String>, a[3] as calendar.CalendarQuery)) }
            34 -> (target as List<*>).let { a -> authenticate(a[0] as localauth.AuthState, a[1] as activities.CipherInput, a[2] as expo.modules.localauthentication.AuthOptions, a[3] as modules.PromiseHandler) }
            35 -> (target as List<*>).let { a -> invokeWithCleanup(a[0] as Function2<values.ValueSink, values.ValueSink?, Unit?>, a[1] as values.ValueSink, a[2] as values.ValueSink, a[3] as locking.LockHolder) }
            36 -> (target as List<*>).let { a -> startRecorder(scope, a[0] as scopes.Scope, a[1] as steps.ItemRef, a[2] as handlers.ItemHandler) }
            37 -> (target as List<*>).let { a -> readAudio(scope, a[0] as audiostream.ReadConfig, a[1] as expo.modules.audio.AudioStream, a[2] as AudioRecord) }
            38 -> (target as List<*>).let { a -> createFile(a[0] as recording.ContextHolder, a[1] as Ref.ObjectRef<String>, a[2] as Ref.ObjectRef<java.io.File>, a[3] as Ref.ObjectRef<android.os.ParcelFileDescriptor>) }
        }
    }
}
