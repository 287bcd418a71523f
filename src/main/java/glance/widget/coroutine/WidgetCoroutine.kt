/*
 * Runs one of many unrelated coroutine bodies, picked by an integer case id, on two values
 * captured at construction plus an optional receiver passed at call time. The cases cover
 * biometric cipher authentication, a Room transaction guard, file transfer, interaction emission,
 * calendar and attendee content-provider writes, widget session teardown and rendering, drag,
 * fling and scroll handling, broadcast action-callback dispatch, a repeating vibration loop, popup
 * position tracking, and metric and error reporting. Each call casts the captured values to
 * whatever its case expects, so the case id and the argument types must match. No state is shared
 * between cases beyond the constructor fields.
 */
package glance.widget.coroutine

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.provider.CalendarContract
import android.util.Log
import androidx.biometric.BiometricPrompt
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.unit.Density
import androidx.fragment.app.FragmentActivity
import androidx.glance.action.ActionParameters
import androidx.glance.action.mutableActionParametersOf
import androidx.glance.appwidget.AppWidgetId
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.appwidget.action.ToggleableStateKey
import androidx.room.TransactionElement
import calendar.AttendeeStore
import calendar.CalendarStore
import calendar.content.insertRow
import calendar.content.updateRows
import calendar.model.AttendeeId
import calendar.model.AttendeeRelationship
import calendar.model.AttendeeStatus
import calendar.model.AttendeeType
import calendar.model.AttendeeUpdate
import calendar.model.CalendarId
import calendar.model.NewAttendee
import calendar.model.NewCalendar
import com.bumptech.glide.c_2
import database.InvalidationRefresher
import expo.modules.appmetrics.jserrors.ErrorReport
import expo.modules.kotlin.types.ValueOrUndefined
import files.FileTransfer
import files.transferFile
import gestures.DragNode
import gestures.DragStopped
import gestures.DragThresholds
import gestures.FlingEventHandler
import gestures.PendingScroll
import gestures.ScrollHost
import gestures.ScrollLogic
import gestures.ScrollableNode
import glance.widget.naming.sessionKeyFor
import glance.widget.session.AppWidgetKey
import glance.widget.session.WidgetDefinition
import glance.widget.session.WidgetRenderer
import glance.widget.session.WidgetSession
import glance.widget.state.SessionRegistry
import haptics.VibratorBase
import envelope.EnvelopeBuilder
import vibration.CompositionStep
import host.AppHostController
import input.GestureHandler
import input.PointerInput
import java.io.File
import java.util.concurrent.Executor
import javax.crypto.Cipher
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import metrics.Metric
import metrics.SessionManager
import modules.ModuleOwner
import platform.PlatformHolder
import popup.PopupWindowLayout
import scroll.MutationRequest

/**
 * Holds two captured values and a case id fixed at construction. The secondary constructor leaves
 * primary null, so only cases that never read primary can be built that way.
 */
class WidgetCoroutine(
	private val primary: Any?,
	private val secondary: Any?,
	private val caseId: Int
) {
	// Only the captured value is known; the receiver is supplied on invocation.
	constructor(captured: Any?, caseId: Int) : this(null, captured, caseId)

	/**
	 * Most cases return Unit. Cases 0, 1, 6–8, 11–13 and 21 return the value their work produces.
	 */
	suspend operator fun invoke(receiver: Any?): Any? {
		return when (caseId) {
			0 -> {
				val helper = primary as PlatformHolder
				val cipher = secondary as Cipher
				// Suspends until CipherAuthenticationCallback resumes the continuation, since the
				// continuation is handed only to that callback.
				val result = suspendCoroutine<BiometricPrompt.AuthenticationResult?> { continuation ->
					val prompt = BiometricPrompt(
						helper.activity as FragmentActivity,
						helper.executor as Executor,
						CipherAuthenticationCallback(helper, continuation)
					)
					// promptInfo is checked inside the suspend block, so a null value throws
					// before authenticate is ever called.
					val promptInfo = helper.promptInfo as BiometricPrompt.PromptInfo?
					prompt.authenticate(
						requireNotNull(promptInfo) { "PromptInfo cannot be null." },
						BiometricPrompt.CryptoObject(cipher)
					)
				}
				// A null result from the callback becomes an AuthenticationException instead of
				// being returned.
				result ?: throw AuthenticationException("Couldn't get the authentication result")
			}
			1 -> {
				// The block runs only when the calling scope's context carries Room's
				// TransactionElement. Outside a transaction this throws before the block starts.
				if ((receiver as CoroutineScope).coroutineContext[TransactionElement] == null) {
					throw IllegalStateException("Expected a TransactionElement in the CoroutineContext but none was found.")
				}
				(secondary as suspend () -> Any?).invoke()
			}
			2 -> {
				val onDone = secondary as () -> Unit
				try {
					(primary as InvalidationRefresher).refresh()
				} finally {
					onDone()
				}
				Unit
			}
			3 -> {
				val transfer = primary as FileTransfer
				val uri = Uri.parse(transfer.uri)
				val file: File = transfer.file
				val resolver = secondary as ContentResolver
				// The call waits here until transferFile and any coroutines it starts in this
				// scope have finished.
				supervisorScope {
					transferFile(file, uri, resolver)
				}
				Unit
			}
			4 -> {
				(primary as MutableInteractionSource).emit(secondary as Interaction)
				Unit
			}
			5 -> {
				(primary as MutableInteractionSource).emit(secondary as Interaction)
				Unit
			}
			6 -> (primary as suspend (Any?) -> Any?).invoke(secondary)
			// Reads the ObjectRef's element at invocation time, so the lambda sees whatever was
			// assigned after construction.
			7 -> (primary as suspend (Any?) -> Any?).invoke((secondary as Ref.ObjectRef<*>).element)
			8 -> (primary as suspend (Any?) -> Any?).invoke(secondary)
			9 -> {
				(primary as AppHostController).loadUrl(secondary as String, true)
				Unit
			}
			10 -> {
				val controller = primary as AppHostController
				// The readiness call runs before the configuration reaches the delegate.
				controller.ready.q()
				controller.delegate.onConfigurationChanged(secondary as Configuration)
				Unit
			}
			11 -> {
				val store = primary as AttendeeStore
				val uri = CalendarContract.Attendees.CONTENT_URI
				val attendee = secondary as NewAttendee
				// A missing relationship, status or type is stored as a null column, because
				// ?.value yields null.
				val values = ContentValues()
				values.put("attendeeEmail", attendee.email)
				values.put("attendeeName", attendee.name)
				values.put("attendeeRelationship", attendee.relationship?.value)
				values.put("attendeeStatus", attendee.status?.value)
				values.put("attendeeType", attendee.type?.value)
				values.put("event_id", attendee.eventId)
				val inserted = insertRow(store.contentResolver, uri, values) as Uri
				// The new row id is the last segment of the returned URI: a URI ending in /42
				// gives AttendeeId(42). A non-numeric segment throws NumberFormatException from
				// toLong.
				val lastPathSegment = inserted.lastPathSegment
					?: throw IllegalStateException("Couldn't decode attendee ID from inserted content URI")
				AttendeeId(lastPathSegment.toLong())
			}
			12 -> {
				val update = secondary as AttendeeUpdate
				val email = update.email as ValueOrUndefined<*>
				val store = primary as AttendeeStore
				// Appending the id to the attendees URI makes the update touch only that one row.
				val uri = ContentUris.withAppendedId(CalendarContract.Attendees.CONTENT_URI, update.id)
				val values = ContentValues()
				val type = update.type as ValueOrUndefined<*>
				val status = update.status as ValueOrUndefined<*>
				val relationship = update.relationship as ValueOrUndefined<*>
				val name = update.name as ValueOrUndefined<*>
				// Only fields that were provided are written.
				if (!email.isUndefined) {
					// A provided null is written and clears the column. An undefined field is
					// skipped and leaves the column as it was.
					values.put("attendeeEmail", email.optional as String?)
				}
				if (!name.isUndefined) {
					values.put("attendeeName", name.optional as String?)
				}
				if (!relationship.isUndefined) {
					values.put("attendeeRelationship", (relationship.optional as AttendeeRelationship?)?.value)
				}
				if (!status.isUndefined) {
					values.put("attendeeStatus", (status.optional as AttendeeStatus?)?.value)
				}
				if (!type.isUndefined) {
					values.put("attendeeType", (type.optional as AttendeeType?)?.value)
				}
				val updated = updateRows(store.contentResolver, uri, values) as Number
				// Success means at least one row changed, so an id that matches no row yields
				// false.
				updated.toInt() > 0
			}
			13 -> {
				val store = primary as CalendarStore
				val calendar = secondary as NewCalendar
				val accountType = calendar.accountType
				val accountName = calendar.accountName
				// The sync-adapter flag together with the account name and type marks the insert
				// as made by that account's sync adapter, which the calendar provider expects when
				// creating a calendar.
				val uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
					.appendQueryParameter("caller_is_syncadapter", "true")
					.appendQueryParameter("account_name", accountName)
					.appendQueryParameter("account_type", accountType)
					.build()
				val values = ContentValues()
				values.put("name", calendar.name)
				values.put("calendar_displayName", calendar.displayName)
				values.put("visible", calendar.isVisible)
				values.put("sync_events", calendar.syncEvents)
				values.put("account_name", accountName)
				values.put("account_type", accountType)
				values.put("calendar_color", calendar.color)
				values.put("calendar_access_level", calendar.accessLevel?.value)
				values.put("ownerAccount", calendar.ownerAccount)
				values.put("calendar_timezone", calendar.timeZone)
				// Each allowed list is stored as its numeric values joined by commas, or null when
				// empty: two entries with values 0 and 1 give "0,1".
				values.put(
					"allowedReminders",
					calendar.allowedReminders.takeIf { it.isNotEmpty() }?.joinToString(",") { it.value.toString() }
				)
				values.put(
					"allowedAvailability",
					calendar.allowedAvailability.takeIf { it.isNotEmpty() }?.joinToString(",") { it.value.toString() }
				)
				values.put(
					"allowedAttendeeTypes",
					calendar.allowedAttendeeTypes.takeIf { it.isNotEmpty() }?.joinToString(",") { it.value.toString() }
				)
				val inserted = insertRow(store.contentResolver, uri, values) as Uri
				val lastPathSegment = requireNotNull(inserted.lastPathSegment) {
					"Couldn't decode calendar ID from inserted content URI"
				}
				// Unlike the attendee case, a non-numeric id here throws IllegalStateException
				// with the segment in the message.
				val calendarId = lastPathSegment.toLongOrNull()
					?: throw IllegalStateException("Couldn't parse calendar ID: $lastPathSegment")
				CalendarId(calendarId)
			}
			14 -> {
				val registry = receiver as SessionRegistry
				val key = sessionKeyFor((secondary as AppWidgetKey).appWidgetId)
				// The session leaves the registry before shutdown, so later lookups under this key
				// miss even while its job is still cancelling. A missing session makes this a
				// no-op.
				val session = registry.sessions.remove(key) as WidgetSession?
				if (session != null) {
					// The event channel is closed first, so sends fail before the job is
					// cancelled.
					session.events.close()
					session.isOpen.set(false)
					session.job.cancel()
				}
				Unit
			}
			15 -> {
				val context = primary as Context
				val widget = secondary as WidgetDefinition
				// Every render failure is swallowed here, cancellation included, so this coroutine
				// completes normally. Only non-cancellation errors are logged.
				try {
					WidgetRenderer(context).render(widget, widget.createKey())
				} catch (e: CancellationException) {
					// Cancellation is not reported.
				} catch (e: Throwable) {
					Log.e("GlanceAppWidget", "Error in Glance App Widget", e)
				}
				Unit
			}
			16 -> {
				(primary as suspend (Any?) -> Any?).invoke((secondary as ModuleOwner).module.appContext.m)
				Unit
			}
			17 -> {
				val dragNode = primary as DragNode
				// The stop velocity is negated for reverse direction, then only the axis matching
				// the orientation is flung: (3, -8) in reverse on a vertical node gives 8.
				val velocity = (secondary as DragStopped).velocity * (if (dragNode.isReverseDirection()) -1.0f else 1.0f)
				val axisVelocity = if (dragNode.orientation == Orientation.Vertical) velocity.y else velocity.x
				dragNode.fling(axisVelocity)
				Unit
			}
			18 -> {
				val request = primary as MutationRequest
				val mutex = request.mutex as MutatorMutex
				// Runs the block with target as its receiver at UserInput priority. This cancels a
				// running mutation of equal or lower priority, but is itself cancelled if a
				// higher-priority one holds the mutex.
				mutex.mutateWith(request.target, MutatePriority.UserInput, secondary as suspend Any?.() -> Any?)
				Unit
			}
			19 -> {
				val handler = secondary as FlingEventHandler
				val scope = receiver as CoroutineScope
				try {
					// receive suspends while the channel is empty. A closed channel throws out of
					// the loop.
					while (scope.coroutineContext.isActive) {
						val event = handler.events.receive()
						// Thresholds are converted to pixels for each event, so the density
						// current at that event is used.
						val lowerThreshold = with(handler.density as Density) { DragThresholds.lower.toPx() }
						val upperThreshold = with(handler.density as Density) { DragThresholds.upper.toPx() }
						handler.handle(handler.scrollLogic as ScrollLogic, event, lowerThreshold, upperThreshold)
					}
				} finally {
					// Clearing job in finally records that no loop is running, however the loop
					// ended.
					handler.job = null
				}
				Unit
			}
			20 -> {
				val logic = (primary as ScrollHost).scrollLogic as ScrollLogic
				logic.scroll(MutatePriority.UserInput, secondary as suspend (Any?) -> Unit)
				Unit
			}
			21 -> {
				// Launches a child that only waits to be cancelled, so the scope has an active
				// child while receive is pending. finally cancels it whether receive returns or
				// throws, and the received element is the result.
				val job = (receiver as CoroutineScope).launch { awaitCancellation() }
				try {
					(secondary as ReceiveChannel<*>).receive()
				} finally {
					job.cancel()
				}
			}
			22 -> {
				val stopped = primary as DragStopped
				val direction = if (stopped.reverseDirection) -1.0f else 1.0f
				val logic = (secondary as ScrollableNode).scrollLogic
				logic.settle(stopped.velocity * direction, false)
				Unit
			}
			23 -> {
				(primary as Job).join()
				(secondary as PendingScroll).finish()
				Unit
			}
			24 -> {
				val intent = primary as Intent
				try {
					// Each requirement throws IllegalArgumentException, which is caught and logged
					// below, so a malformed intent never reaches a callback.
					val extras = requireNotNull(intent.extras) { "The intent must have action parameters extras." }
					val parametersBundle = requireNotNull(extras.getBundle("ActionCallbackBroadcastReceiver:parameters")) {
						"The intent must contain a parameters bundle using extra: ActionCallbackBroadcastReceiver:parameters"
					}
					val parameters = mutableActionParametersOf()
					for (key in parametersBundle.keySet()) {
						// Every bundle entry is copied under a key with the same name. The checked
						// extra, when present, is added as the toggle state.
						parameters[ActionParameters.Key<Any>(key)] = parametersBundle.get(key)
					}
					if (extras.containsKey("android.widget.extra.CHECKED")) {
						parameters[ToggleableStateKey] = extras.getBoolean("android.widget.extra.CHECKED")
					}
					val callbackClassName = requireNotNull(extras.getString("ActionCallbackBroadcastReceiver:callbackClass")) {
						"The intent must contain a work class name string using extra: ActionCallbackBroadcastReceiver:callbackClass"
					}
					// Presence is checked explicitly because getInt returns 0 for a missing key.
					require(intent.hasExtra("ActionCallbackBroadcastReceiver:appWidgetId")) {
						"To update the widget, the intent must contain the AppWidgetId integer using extra: ActionCallbackBroadcastReceiver:appWidgetId"
					}
					val appWidgetId = extras.getInt("ActionCallbackBroadcastReceiver:appWidgetId")
					// The callback class is loaded by name and built with its no-argument
					// constructor. A class that doesn't implement ActionCallback fails the check
					// with IllegalStateException.
					val callbackClass = Class.forName(callbackClassName)
					check(ActionCallback::class.java.isAssignableFrom(callbackClass)) {
						"Provided class must implement ActionCallback."
					}
					(callbackClass.getDeclaredConstructor().newInstance() as ActionCallback)
						.onAction(secondary as Context, AppWidgetId(appWidgetId), parameters)
				} catch (e: CancellationException) {
					// Cancellation is rethrown so the caller still sees it, unlike in case 15.
					throw e
				} catch (e: Throwable) {
					Log.e("GlanceAppWidget", "Error in Glance App Widget", e)
				}
				Unit
			}
			25 -> {
				vibrateWhileActive(receiver)
				Unit
			}
			26 -> {
				val pointerInput = primary as PointerInput
				val handler = secondary as GestureHandler
				c_2.e(pointerInput, { handler.onGesture() })
				Unit
			}
			27 -> {
				watchWindowLocation(receiver)
				Unit
			}
			28 -> {
				sendErrorReport()
				Unit
			}
			else -> {
				// Every id not matched above, including negative ones, lands here.
				val manager = primary as SessionManager
				// Waits for the manager before sending the single metric as a one-item list.
				manager.awaitReady()
				manager.session().Y(listOf(secondary as Metric))
				Unit
			}
		}
	}

	/**
	 * Plays a 100 ms composition step every 100 ms while the running flag is set and the scope is
	 * active, and skips a step when the builder returns null. On exit the engine is cancelled only
	 * if the flag was cleared. If scope cancellation ended the loop with the flag still set,
	 * playback is left alone.
	 */
	private suspend fun vibrateWhileActive(scope: Any?){
		val engine=secondary as VibratorBase
		try {
			while (engine.running.get() && (scope as CoroutineScope).isActive) {
				val es = (engine.effectBuilder as EnvelopeBuilder).build(
					listOf(
						CompositionStep(
							engine.strength,
							engine.sharpness,
							100L
						)
					)
				)
				if (es != null) {
					engine.engine.play(es)
				}
				// The delay equals the step duration, so consecutive steps follow each other
				// without overlap.
				delay(100L)
			}
		} finally {
			if (!engine.running.get()) {
				engine.engine.cancel()
			}
		}
	}

	// Re-measures the window's position once per frame and updates it when it moved.
	private suspend fun watchWindowLocation(scope: Any?){
		val popup = secondary as PopupWindowLayout
		while ((scope as CoroutineScope).isActive) {
			// Suspends until the next frame, so the check runs at most once per frame.
			withInfiniteAnimationFrameNanos { }
			if (popup.isAttachedToWindow) {
				// The array is read first, then filled in place with the parent's position, so the
				// saved x and y are compared against the new ones. A parent that moves from (10,
				// 20) to (10, 30) triggers updatePosition.
				val location = popup.locationOnScreen
				val previousX = location[0]
				val previousY = location[1]
				popup.parentView.getLocationOnScreen(location)
				if (previousX != location[0] || previousY != location[1]) {
					popup.updatePosition()
				}
			}
		}
	}

	/**
	 * Converts the report using a value read from the manager's session and passes the record to
	 * that session as a one-item list. Unlike the metric case, this does not wait for readiness
	 * first.
	 */
	private suspend fun sendErrorReport(){
		val manager = primary as SessionManager
		val session=manager.session()
		session.T(listOf((secondary as ErrorReport).toLogRecord(manager.session().x)))
	}
}
