/*
 * Wraps one target object and an integer kind tag so that a single class can serve many unrelated
 * callback, provider and filter interfaces, with each method casting target to the type it needs.
 * The constructor chosen sets both fields. The polynomial constructor uses kind 23 and an array of
 * polynomials, and the spring constructor uses kind 0 and an animation helper. Other constructors
 * store a mapper, a registry or any object the caller passes. A method called on an instance whose
 * target has another type fails at the cast. The polynomial methods change coefficients in place
 * and expect 256 of them per polynomial.
 */
package app.core

import android.app.Activity
import android.graphics.Rect
import android.os.Parcel
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import androidx.lifecycle.Observer
import com.bumptech.glide.load.data.DataRewinder
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl
import com.facebook.react.bridge.ReactApplicationContext
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import expo.modules.calendar.next.records.EventAccessLevel
import expo.modules.calendar.next.records.EventAvailability
import expo.modules.calendar.next.records.EventStatus
import expo.modules.calendar.next.records.RecurrenceRuleRecord
import expo.modules.kotlin.views.ComposeFunctionHolder
import java.io.Serializable
import java.nio.Buffer
import java.nio.ByteBuffer
import java.text.Format
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.TimeoutException
import javax.inject.Provider
import kotlin.Pair
import kotlin.reflect.typeOf

class DelegatingHolder : VectorSpec, callbacks.ResultCallback, Observer<Any?>, player.EnabledListener, menus.MenuCallback, DataRewinder<Any>, Provider<Any>, persistence.TokenCallback, backend.BackendProvider, core.TokenChangeListener, widget.HapticPerformer, utilities.TreeVisitor, filter.NodeFilter {

    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Allocates parameters.count polynomials, each built from the same parameters; a count of zero
     * gives an empty array, so the polynomial loops return at once.
     */
    constructor(parameters: crypto.Parameters) {
        kind = 23
        val count = parameters.count
        target = Array(count) { lattice.Polynomial(parameters) }
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(reminderMapper: mappers.ReminderMapper) {
        kind = 16
        target = reminderMapper
    }

    constructor() {
        kind = 27
        target = results.Registry(25)
    }

    /**
     * With a threshold vector, dimension i gets its own spring built from threshold.valueAt(i);
     * without one, a single uniform spring setup covers every dimension. computeLength,
     * computeUpper, computeMidpoint, computeLower and get all cast target to the wrapper built at
     * the end, so they work only on instances made here.
     */
    constructor(dampingRatio: Float, stiffness: Float, threshold: ValueVector?) {
        kind = 0
        val animations: DimensionAnimations
        if (threshold != null) {
            // one spring per vector dimension
            val indexed = IndexedAnimations()
            animations = indexed
            val count = threshold.dimensions()
            indexed.animations = Array(count) { i -> SpringAnimation(dampingRatio, stiffness, threshold.valueAt(i)) }
        } else {
            animations = spring.UniformSprings(dampingRatio, stiffness)
        }
        target = com.google.firebase.messaging.z_2(animations)
    }

    /**
     * Writes a one-byte type code to the Parcel in target, then writes the float only when the
     * type does not match 0L, so a reader must take the byte first to know whether a float
     * follows.
     */
    fun writeFlags(unit: Long) {
        val type = units.TextUnitBits.type(unit)
        var code = 0
        // The code stays 0 for the 0L type and also for a type that matches neither of the other
        // two constants.
        if (!units.UnitTypes.matches(type, 0L)) {
            if (units.UnitTypes.matches(type, 4294967296L)) {
                code = 1
            } else if (units.UnitTypes.matches(type, 8589934592L)) {
                code = 2
            }
        }
        this.writeByte2(code.toByte())
        if (!units.UnitTypes.matches(units.TextUnitBits.type(unit), 0L)) {
            this.writeFloat2(units.TextUnitBits.value(unit))
        }
    }

    // inverse transform of every polynomial, followed by scaling of each coefficient
    fun transformBlocks() {
        // target is cast again on each pass. Each polynomial's coefficients are copied into a
        // fresh array, transformed there and then assigned back, so the old array object is not
        // modified.
        var i = 0
        while (true) {
            val polynomials = target as Array<lattice.Polynomial>
            if (i >= polynomials.size) {
                return
            }
            val polynomial = polynomials[i]
            val source = polynomial.coefficients as IntArray
            val length = ranges.Bounds.atLeast(0, source.size)
            val values = IntArray(length)
            System.arraycopy(source, 0, values, 0, Math.min(source.size, length))
            // Butterfly passes use len 1, 2, 4 and so on up to 128, and each block of 2*len
            // entries takes the next root, walking backward from the end of the table. 128+64+…+1
            // = 255 roots are read, so rootIndex ends at 1.
            var rootIndex = 256
            var len = 1
            while (len < 256) {
                var start = 0
                while (start < 256) {
                    rootIndex--
                    val zeta = crypto.Reduction.roots[rootIndex] * -1
                    var next = start
                    while (next < start + len) {
                        val value = values[next]
                        val pair = next + len
                        // The sum goes to the lower slot without reduction; the difference in the
                        // upper slot is multiplied by the negated root and then reduced.
                        values[next] = values[pair] + value
                        values[pair] = value - values[pair]
                        values[pair] = crypto.Reduction.reduce(zeta.toLong() * values[pair])
                        next++
                    }
                    // next equals start + len here, so start advances by 2*len to the next block.
                    start = next + len
                }
                len = len shl 1
            }
            // Multiplies every coefficient by 41978 as a Long before reducing it, so the product
            // cannot overflow Int. Fewer than 256 coefficients would throw here and in the loops
            // above.
            for (k in 0 until 256) {
                values[k] = crypto.Reduction.reduce(values[k] * 41978L)
            }
            polynomial.coefficients = values
            i++
        }
    }

    /**
     * Runs under the controller's monitor, so concurrent uncaught exceptions are handled one at a
     * time. The report work goes to the disk-write worker, and this thread blocks until that work
     * finishes or the awaiter gives up.
     */
    fun reportCrash(settingsProvider: config.SettingsProvider, thread: Thread, throwable: Throwable) {
        val controller = target as crash.CrashController
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            preconditions.Preconditions.checkWorkerThread()
            val currentTimeMillis = System.currentTimeMillis()
            val task: Task<*> = controller.workers.diskWrite.submit(
                crash.UncaughtExceptionTask(controller, currentTimeMillis, throwable, thread, settingsProvider)
            )
            try {
                crash.TaskAwaiter.await(task)
            } catch (exception: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (exception: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", exception)
            }
        }
    }

    /**
     * Walks from the context to the current activity, then the window, then the decor view.
     * Returns false if any of these is null or if the view declines the feedback type.
     */
    override fun performHaptic(type: Int): Boolean {
        val currentActivity: Activity? = ((target as HapticsModule).context as ReactApplicationContext).currentActivity
        if (currentActivity != null) {
            val window: Window? = currentActivity.window
            if (window != null) {
                val decorView: View? = window.decorView
                if (decorView != null && decorView.performHapticFeedback(type)) {
                    return true
                }
            }
        }
        return false
    }

    // splits each coefficient into a high part (kept here) and a low part (stored in other)
    fun decomposeArrays(other: DelegatingHolder) {
        // For a coefficient v, high = (v + 4095) shr 13 and low = v - high*8192, so low lies in
        // -4095..4096. For example, v = 10000 gives high 1 and low 1808, and v = 12289 gives high
        // 2 and low -4095. other must hold at least as many polynomials as this one.
        var i = 0
        while (true) {
            val polynomials = target as Array<lattice.Polynomial>
            if (i >= polynomials.size) {
                return
            }
            val high = polynomials[i]
            val low = (other.target as Array<lattice.Polynomial>)[i]
            for (k in 0 until 256) {
                val parts = IntArray(2)
                val coefficients = high.coefficients as IntArray
                val value = coefficients[k]
                val upper = (value + 4095) shr 13
                parts[0] = upper
                parts[1] = value - (upper shl 13)
                coefficients[k] = parts[0]
                val lowPart = parts[1]
                (low.coefficients as IntArray)[k] = lowPart
            }
            i++
        }
    }

    /**
     * Registers the property under its name with three parameter types, a holder of content and
     * two Ints, and returns an entry with the property name and the value 4. Each type comes from
     * the shared type cache when present. On a miss, a converter is built, and if building it
     * throws, the fallback converter for the reflected type is used instead. Entries built here
     * are not written back to the cache.
     */
    fun buildPropertyInfo(property: reflect.PropertyRef): Any {
        val registry = target as props.PropsRegistry
        val name = property.name
        val holderKey = Pair(ComposeFunctionHolder::class, false)
        var holderType = (types.TypeCache.entries as Map<*, *>)[holderKey] as types.TypeInfo?
        if (holderType == null) {
            val converter = runCatching {
                converters.ConverterType(
                    descriptors.Descriptors.of(
                        reflection.TypeFactory.create(
                            ComposeFunctionHolder::class.java, false,
                            Arrays.asList(reflection.TypeFactory.projection(holders.HolderContent::class.java, false, null))
                        )
                    ),
                    lambdas.TypeLambdas.holderConverter
                )
            }.getOrNull() ?: fallback.Converters.forType(typeOf<ComposeFunctionHolder<holders.HolderContent>>())
            holderType = types.TypeInfo(converter, null)
        }
        // Both Int lookups use the same key, so a cache hit gives both parameters the same entry.
        // Only on a miss do they differ: the first is built with the first lambda and the second
        // with the second.
        val firstIntKey = Pair(Int::class, false)
        var firstIntType = (types.TypeCache.entries as Map<*, *>)[firstIntKey] as types.TypeInfo?
        if (firstIntType == null) {
            val converter = runCatching {
                converters.ConverterType(descriptors.Descriptors.of(reflection.TypeFactory.intType), lambdas.IntLambdas.first)
            }.getOrNull() ?: fallback.Converters.forType(typeOf<Int>())
            firstIntType = types.TypeInfo(converter, null)
        }
        val secondIntKey = Pair(Int::class, false)
        var secondIntType = (types.TypeCache.entries as Map<*, *>)[secondIntKey] as types.TypeInfo?
        if (secondIntType == null) {
            val converter = runCatching {
                converters.ConverterType(descriptors.Descriptors.of(reflection.TypeFactory.intType), lambdas.IntLambdas.second)
            }.getOrNull() ?: fallback.Converters.forType(typeOf<Int>())
            secondIntType = types.TypeInfo(converter, null)
        }
        // The array order of holder, first Int and second Int is the parameter order registered
        // for the property.
        registry.addProp(name, arrayOf<types.TypeInfo>(holderType, firstIntType, secondIntType))
        return results.NamedEntry(property.name, 4)
    }

    /**
     * Subtracts 8380417 times a rounded quotient from each coefficient. For example, v = 8380417
     * gives (4194304 + v) shr 23 = 1 and a result of 0, and v = 100 stays 100. v = -5000000 gives
     * (-805696) shr 23 = -1 and a result of 3380417.
     */
    fun reduceModulo() {
        var i = 0
        while (true) {
            val polynomials = target as Array<lattice.Polynomial>
            if (i >= polynomials.size) {
                return
            }
            val polynomial = polynomials[i]
            for (k in 0 until 256) {
                val coefficients = polynomial.coefficients as IntArray
                val value = coefficients[k]
                coefficients[k] = value - ((4194304 + value) shr 23) * 8380417
            }
            i++
        }
    }

    /**
     * Converts the stored event into a record, keeping nulls for absent optional fields.
     */
    fun toCalendarEvent(eventEntity: calendarmodel.EventEntity, reminders: List<reminder.ReminderEntity>): records.EventRecord {
        val startDate = eventEntity.startDate
        val id = eventEntity.id.toString()
        val reminderRecords = reminders.map { mappers.ReminderMapper.toRecord(it) }
        val calendarId = eventEntity.calendarId?.let { it.value.toString() }
        val title = eventEntity.title
        val notes = eventEntity.notes
        // A missing end date falls back to the start date, and a missing start date falls back to
        // 0. An event with neither date gets both strings formatted from time 0.
        val format: Format = formatting.DateFormats.dateFormat
        val startFormatted = format.format(startDate ?: 0L)
        val endDate = eventEntity.endDate
        val endMillis = endDate ?: startDate ?: 0L
        val endFormatted = format.format(endMillis)
        val allDay = eventEntity.allDay
        val location = eventEntity.location
        val endTimeZone = eventEntity.endTimeZone
        val timeZone = eventEntity.timeZone
        val availabilityValue = eventEntity.availability
        // Availability, status and access level are mapped by ordinal, so they depend on the
        // declaration order of the source enums. An ordinal outside the listed ones throws.
        val availability: EventAvailability? = if (availabilityValue != null) {
            when (availabilityValue.ordinal) {
                0 -> EventAvailability.FREE
                1 -> EventAvailability.TENTATIVE
                2 -> EventAvailability.BUSY
                else -> throw fragment.UnmatchedBranchException(false)
            }
        } else {
            null
        }
        val organizerEmail = eventEntity.organizerEmail
        val accessLevelValue = eventEntity.accessLevel
        val accessLevel = if (accessLevelValue != null) toAccessLevel(accessLevelValue) else null
        val guestsCanModify = eventEntity.guestsCanModify
        val guestsCanInviteOthers = eventEntity.guestsCanInviteOthers
        val guestsCanSeeGuests = eventEntity.guestsCanSeeGuests
        val originalId = eventEntity.originalId?.let { it.value.toString() }
        val rule = eventEntity.recurrenceRule
        val recurrence: RecurrenceRuleRecord? = if (rule != null) {
            RecurrenceRuleRecord.a(rule.toRuleString())
        } else {
            null
        }
        val statusValue = eventEntity.status
        val status: EventStatus? = if (statusValue != null) {
            when (statusValue.ordinal) {
                0 -> EventStatus.CONFIRMED
                1 -> EventStatus.TENTATIVE
                2 -> EventStatus.CANCELED
                else -> throw fragment.UnmatchedBranchException(false)
            }
        } else {
            null
        }
        // The nineteenth argument is passed as null in every case.
        return records.EventRecord(id, reminderRecords, calendarId, title, notes, startFormatted, endFormatted, allDay, location, endTimeZone, timeZone, availability, organizerEmail, accessLevel, guestsCanModify, guestsCanInviteOthers, guestsCanSeeGuests, originalId, null, recurrence, status)
    }

    /**
     * Passes the flag straight to the screen's controller, together with the screen's handle.
     */
    override fun setEnabled(isChecking: Boolean) {
        val screen = target as player.PlayerScreen
        screen.controller.setHandleEnabled(screen.handle, isChecking)
    }

    override fun isInfinite(): Boolean {
        return false
    }

    override fun cleanup() {
    }

    /**
     * Delegates to the wrapper built by the spring constructor; the three compute methods below do
     * the same.
     */
    override fun computeLength(initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): Long {
        return (target as com.google.firebase.messaging.z_2).c(initialValue, targetValue, initialVelocity)
    }

    /**
     * Moves the same buffer's position back to 0 and returns it, so the next read starts at the
     * beginning; the limit is left as it was.
     */
    override fun rewindAndGet(): Any {
        val buffer = target as ByteBuffer
        (buffer as Buffer).position(0)
        return buffer
    }

    /**
     * value shr 31 is -1 for negatives and 0 otherwise, so 0x7fe001 (8380417, the constant
     * reduceModulo uses) is added only to negative coefficients. For example, -5 becomes 8380412,
     * while 7 stays 7.
     */
    fun normalizeCoefficients() {
        var i = 0
        while (true) {
            val polynomials = target as Array<lattice.Polynomial>
            if (i >= polynomials.size) {
                return
            }
            val polynomial = polynomials[i]
            for (k in 0 until 256) {
                val coefficients = polynomial.coefficients as IntArray
                val value = coefficients[k]
                coefficients[k] = value + ((value shr 31) and 0x7fe001)
            }
            i++
        }
    }

    override fun asHolder(): DelegatingHolder {
        return this
    }

    override fun isReady(): Boolean {
        return false
    }

    /**
     * Returns the value held by the spring wrapper after a non-null check.
     */
    override fun get(): Any {
        val component = (target as com.google.firebase.messaging.z_2).c as dependencies.Component
        preconditions.Preconditions.checkNotNull(component)
        return component
    }

    /**
     * The index returned here is the one that applyChildChange and applyFilterUpdate require on
     * incoming nodes.
     */
    override fun getIndex(): nodes.Index {
        return target as nodes.Index
    }

    /**
     * The token is stored on the connection in every case; while disconnected, storing it is the
     * only effect. While connected, a non-null token is sent at once, and a null one sends an
     * unappcheck action with an empty map.
     */
    override fun onTokenChanged(token: String?) {
        val repository = target as core.Repository
        repository.log.debug("App check token changed, triggering app check token refresh", null)
        val tokenConnection = repository.connection
        tokenConnection.logger.debug("App check token refreshed.", null)
        tokenConnection.appCheckToken = token
        if (tokenConnection.isConnected()) {
            if (token != null) {
                tokenConnection.sendAppCheckToken(false)
                return
            }
            // These checks restate the state reached at this point: connected, with the token just
            // set to null.
            assertions.Asserts.verify("Must be connected to send unauth.", tokenConnection.isConnected())
            assertions.Asserts.verify("App check token must not be set.", tokenConnection.appCheckToken == null)
            tokenConnection.sendAction("unappcheck", false, Collections.EMPTY_MAP, null)
        }
    }

    /**
     * Creates the support object on the first call and keeps it on the factory, so later backends
     * share it.
     */
    override fun createAnimationBackend(result: animatedimage.AnimatedResult, bounds: Rect): backend.AnimatedBackend {
        val factory = target as AnimatedFactoryV2Impl
        if (factory.g == null) {
            factory.g = drawables.BackendSupport(11, 0.toByte())
        }
        val support = factory.g
        val downscale = factory.d
        return backend.AnimatedBackend(support, result, bounds, downscale)
    }

    /**
     * When the child at path is equal and emptiness matches, the old node is returned and nothing
     * is tracked. Otherwise a change is tracked: type 1 for a removed child, type 2 for an added
     * one, and type 4, carrying the old child, for a replacement.
     */
    override fun applyChildChange(oldNode: nodes.IndexedNode, childKey: nodes.ChildKey, newChild: nodes.Node, path: core.Path, source: filter.ChildSource, accumulator: tracking.ChangeAccumulator?): nodes.IndexedNode {
        val index = target as nodes.Index
        utilities.Validation.check("The index must match the filter", oldNode.index === index)
        val node = oldNode.node
        val oldChild = node.getImmediateChild(childKey)
        if (oldChild.getChild(path) != newChild.getChild(path) || oldChild.isEmpty() != newChild.isEmpty()) {
            if (accumulator != null) {
                if (newChild.isEmpty()) {
                    if (node.hasChild(childKey)) {
                        val removed = nodes.IndexedNode.from(oldChild)
                        accumulator.trackChildChange(events.Change(1, removed, childKey, null, null))
                    } else {
                        // An empty new child with no old child is expected only on a leaf; the
                        // check fails otherwise.
                        utilities.Validation.check("A child remove without an old child only makes sense on a leaf node", node.isLeafNode())
                    }
                } else if (oldChild.isEmpty()) {
                    val added = nodes.IndexedNode.from(newChild)
                    accumulator.trackChildChange(events.Change(2, added, childKey, null, null))
                } else {
                    val changed = nodes.IndexedNode.from(newChild)
                    val previous = nodes.IndexedNode.from(oldChild)
                    accumulator.trackChildChange(events.Change(4, changed, childKey, null, previous))
                }
            }
            // Setting an empty child on a leaf returns the old node unchanged; every other change
            // goes through updateChild.
            if (!node.isLeafNode() || !newChild.isEmpty()) {
                return oldNode.updateChild(childKey, newChild)
            }
        }
        return oldNode
    }

    /**
     * An empty node is returned as is. Otherwise the node's priority is updated from c, and the
     * index and indexed state carry over.
     */
    override fun removeChild(n: nodes.IndexedNode, c: nodes.Node): nodes.IndexedNode {
        return if (n.node.isEmpty()) {
            n
        } else {
            nodes.IndexedNode(n.node.updatePriority(c), n.index, n.indexed)
        }
    }

    override fun computeUpper(playTimeNanos: Long, initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): ValueVector {
        return (target as com.google.firebase.messaging.z_2).l(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun computeMidpoint(initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): ValueVector {
        return (target as com.google.firebase.messaging.z_2).m(initialValue, targetValue, initialVelocity)
    }

    override fun computeLower(playTimeNanos: Long, initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): ValueVector {
        return (target as com.google.firebase.messaging.z_2).n(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    /**
     * Returns true only when a listener is set and the navigator's handleSelection returns false
     * for the item.
     */
    override fun onMenuItemSelected(menuBuilder: menus.MenuModel, menuItem: MenuItem): Boolean {
        val listener = (target as navigation.NavigationView).selectedListener
        return listener != null && !tabs.TabNavigator.handleSelection((listener as com.google.firebase.messaging.r_2).b as tabs.TabNavigator, menuItem)
    }

    /**
     * Always returns newNode and tracks changes only when an accumulator is given. Removals come
     * first: each old child missing from the new snapshot is tracked as type 1. The second pass is
     * skipped when the new snapshot is a leaf. In it, children also present in the old snapshot
     * are tracked as type 4 only if they differ, and the rest are tracked as type 2.
     */
    override fun applyFilterUpdate(oldNode: nodes.IndexedNode, newNode: nodes.IndexedNode, accumulator: tracking.ChangeAccumulator?): nodes.IndexedNode {
        val index = target as nodes.Index
        val sameIndex = newNode.index === index
        val newSnap = newNode.node
        utilities.Validation.check("Can't use IndexedNode that doesn't have filter's index", sameIndex)
        if (accumulator != null) {
            val oldSnap = oldNode.node
            for (child in oldSnap as Iterable<nodes.NamedNode>) {
                if (!newSnap.hasChild(child.key)) {
                    val key = child.key
                    val removed = nodes.IndexedNode.from(child.node)
                    accumulator.trackChildChange(events.Change(1, removed, key, null, null))
                }
            }
            if (!newSnap.isLeafNode()) {
                for (child in newSnap as Iterable<nodes.NamedNode>) {
                    val key = child.key
                    val childNode = child.node
                    if (oldSnap.hasChild(key)) {
                        val oldChild = oldSnap.getImmediateChild(key)
                        if (oldChild != childNode) {
                            val changed = nodes.IndexedNode.from(childNode)
                            val previous = nodes.IndexedNode.from(oldChild)
                            accumulator.trackChildChange(events.Change(4, changed, key, null, previous))
                        }
                        continue
                    }
                    val added = nodes.IndexedNode.from(childNode)
                    accumulator.trackChildChange(events.Change(2, added, key, null, null))
                }
            }
        }
        return newNode
    }

    override fun onMenuModeChanged(menuBuilder: menus.MenuModel) {
    }

    /**
     * Hands the result and the request's callback to the launcher held in target.
     */
    override fun onResult(serializable: Serializable, result: Any?) {
        val request = serializable as requests.Request
        val requestResult = result as requests.RequestResult
        launcher.RequestLauncher.deliver(target as launcher.RequestLauncher, requestResult, request.callback)
    }

    /**
     * value must be a non-null Boolean, or the cast throws. false forwards to the wrapped visitor
     * with a null value; true returns the accumulator unchanged.
     */
    override fun filterValue(path: core.Path, value: Any?, accumulator: Any?): Any? {
        if (!(value as Boolean)) {
            return (target as utilities.TreeVisitor).filterValue(path, null, accumulator)
        }
        return accumulator
    }

    /**
     * Completes the wrapped task source. The Tasks API throws IllegalStateException if the task is
     * already complete, so only one of setResult2 or setError may succeed.
     */
    override fun setResult2(token: String?) {
        (target as TaskCompletionSource<String?>).setResult(token)
    }

    /**
     * For kind 23, prints each polynomial prefixed by its index, inside brackets. The size check
     * keeps the ",\n" piece off the last entry.
     */
    override fun toString(): String {
        when (kind) {
            23 -> {
                val polynomials = target as Array<lattice.Polynomial>
                var str = "["
                for (i in polynomials.indices) {
                    str = str + i + " " + polynomials[i].toString()
                    if (i != polynomials.size - 1) {
                        str = com.horcrux.svg.E0_2.h(str, ",\n")
                    }
                }
                return com.horcrux.svg.E0_2.h(str, "]")
            }
            else -> return super.toString()
        }
    }

    /**
     * Wraps the message in a plain Exception; a null message is passed through.
     */
    override fun setError(s: String?) {
        (target as TaskCompletionSource<String?>).setException(Exception(s))
    }

    /**
     * Acts only for a non-null owner on a host that shows dialogs. The host's view must not
     * already have a parent, and it becomes the dialog's content view; if there is no dialog yet,
     * nothing happens.
     */
    override fun onChanged(value: Any?) {
        val owner = value as androidx.lifecycle.u_2?
        val dialogHost = target as fragment.DialogHost
        if (owner != null && dialogHost.showsDialog) {
            val view = dialogHost.requireView()
            if (view.parent != null) {
                throw IllegalStateException("DialogFragment can not be attached to a container view")
            }
            val dialog = dialogHost.dialog
            if (dialog != null) {
                if (fragment.FragmentLog.isLoggable(3)) {
                    Log.d("FragmentManager", "DialogFragment " + dialogHost + " setting the content view on " + dialog)
                }
                dialog.setContentView(view)
                return
            }
        }
    }

    /**
     * target must be a Parcel; writeFlags calls this and writeFloat2 in that order.
     */
    fun writeByte2(value: Byte) {
        (target as Parcel).writeByte(value)
    }

    fun writeFloat2(value: Float) {
        (target as Parcel).writeFloat(value)
    }

    companion object {
        /**
         * Schedules a prefetch of index using the current layout constraints and measure scope,
         * with a key lambda that captures the index and the layout info.
         */
        @JvmStatic
        fun prefetchItem(holder: DelegatingHolder, index: Int): prefetch.PrefetchHandle {
            val state = holder.target as lazylayout.ListState
            val snapshot = snapshots.Snapshots.current()
            val observer = snapshot?.readObserver()
            val previous = snapshots.Snapshots.makeCurrent(snapshot)
            // read the layout info without registering the read with the current snapshot
            val layoutInfo = try {
                state.layoutInfoState.value as lazylayout.LayoutInfo
            } finally {
                // Runs in finally, so the previous snapshot and observer are restored even if the
                // read throws.
                snapshots.Snapshots.restore(snapshot, previous, observer)
            }
            return state.prefetcher.schedule(index, layoutInfo.constraints, state.measureScope, lambdas.ItemKeyLambda(index, layoutInfo))
        }

        /**
         * Ordinals 0 to 3 map to the four access levels in declaration order; any other ordinal
         * throws. toCalendarEvent calls this only with a non-null level.
         */
        @JvmStatic
        fun toAccessLevel(level: calendarmodel.AccessLevel): EventAccessLevel {
            return when (level.ordinal) {
                0 -> EventAccessLevel.CONFIDENTIAL
                1 -> EventAccessLevel.PRIVATE
                2 -> EventAccessLevel.PUBLIC
                3 -> EventAccessLevel.DEFAULT
                else -> throw fragment.UnmatchedBranchException(false)
            }
        }
    }
}
