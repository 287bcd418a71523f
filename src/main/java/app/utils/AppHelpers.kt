/*
 * A mixed set of static helpers lives in the companion of an abstract base whose subclasses must
 * build an outgoing Intent and turn a returned Intent into a result. The helpers cover strict JSON
 * field reading, date and epoch-day math, priority validation, cache-key hashing, caption size
 * resets, index checks, list-scroll estimates, EditText search, dialog composition, and reading a
 * stored widget snapshot. Several helpers feed each other. loadWidgetSnapshot is built from
 * requireInt, optIntegerOrNull, optStringOrNull and parseTargetScore. buildHashKeys relies on
 * sha1Base64, and validatePriority on hasValidPriority. The helpers keep no shared mutable state,
 * so they need no call order.
 */
package app.utils

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import autofill.ViewAutofillId
import cache.key.CacheKey
import cache.key.MultiCacheKey
import colors.ColorConversions
import com.facebook.react.bridge.ReactApplicationContext
import compat.AutofillCompat
import core.Path
import database.DatabaseException
import dialog.DialogOptions
import emittables.EmittableFactory
import emittables.MarkerNode
import expo.modules.crypto.aes.enums.DataFormat
import expo.modules.ui.AlertDialogProps
import focus.FocusBoundary
import geometry.CornerRadii
import glance.Emittable
import glance.EmittableApplier
import glance.EmittableWithChildren
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import lambdas.ComposableLambdas
import material.AlertDialogs
import material.ColorSchemes
import material.DialogDefaults
import model.Value
import nodes.NodeFactory
import org.json.JSONObject
import presenter.Presenter
import recycler.EdgeHelper
import recycler.LayoutState
import recycler.ListLayoutManager
import runtime.Composer
import runtime.ComposerErrors
import runtime.ComposerImpl
import runtime.EmptyMarker
import scopes.SlotScope
import setup.SetupParams
import slots.findSlot
import snapshot.DeferredValueNode
import snapshot.DoubleNode
import snapshot.EmptyNode
import snapshot.LongNode
import snapshot.Node
import snapshot.StringNode
import strings.LenientFormatter
import subtitles.CueBuilder
import text.StringBuilderAppender
import tokens.ColorToken
import views.ModifierBuilder
import views.SlotContent
import app.widget.WidgetSnapshot

/**
 * Only handleResult and createIntent must be overridden; the other open members default to
 * returning null or doing nothing.
 */
abstract class AppHelpers {

open fun getLabel(): String? = null

open fun getRoute(): String? = null

open fun createPresenter(context: Context, payload: Any?): Presenter? = null

open fun onSetup(params: SetupParams) {}

open fun onMessage(code: Int, sequence: CharSequence) {}

abstract fun handleResult(data: Intent, requestCode: Int): Any

abstract fun createIntent(context: Context, payload: Any?): Intent

companion object {
    @JvmStatic
    public fun parseTargetScore(obj: JSONObject): Double? {
    val has = obj.has("targetScore")
    // A missing key and an explicit JSON null both mean "no target score" rather than an error.
    if (!has || obj.isNull("targetScore")) return null
    val raw = obj.opt("targetScore")
    // Any non-numeric value, such as a numeric string, is rejected instead of being converted.
    val n = raw as? Number ?: throw IllegalStateException("targetScore must be a number or null")
    val d = n.toDouble()
    // NaN and the infinities are rejected, so callers only ever get null or a finite double.
    if (!d.isFinite()) throw IllegalStateException("targetScore must be finite")
    return d
}

@JvmStatic
    public fun optIntegerOrNull(obj: JSONObject, key: String): Int? {
    if (!obj.has(key) || obj.isNull(key)) return null
    // A missing key or JSON null gives null, but a present value that is not a whole number in Int
    // range throws; for example 3.0 gives 3 and 3.5 throws.
    return asIntegerOrNull(obj.opt(key)) ?: throw IllegalStateException(
        "$key must be an integer or null",
    )
}

@JvmStatic
    public fun optStringOrNull(obj: JSONObject, key: String): String? {
    if (!obj.has(key) || obj.isNull(key)) return null
    // Only real String values pass; a number stored under the key throws rather than being turned
    // into text.
    return obj.opt(key) as? String
        ?: throw IllegalStateException("$key must be a string or null")
}

@JvmStatic
    public fun parseIsoDate(value: String): Date? {
    // The patterns are tried in order, from full timestamp with milliseconds, to timestamp without
    // milliseconds, to bare day. A date-only string is read as midnight in the device's default
    // zone, while the timestamp forms take their zone from their own offset suffix.
    val patterns = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX" to TimeZone.getTimeZone("UTC"),
        "yyyy-MM-dd'T'HH:mm:ssXXX" to TimeZone.getTimeZone("UTC"),
        "yyyy-MM-dd" to TimeZone.getDefault()
    )
    
    for ((pattern, timezone) in patterns) {
        val sdf = SimpleDateFormat(pattern, Locale.US)
        // Strict parsing rejects out-of-range fields such as a thirteenth month instead of rolling
        // them over.
        sdf.isLenient = false
        sdf.timeZone = timezone
        val pos = ParsePosition(0)
        val date = sdf.parse(value, pos)
        // Parsing with a ParsePosition does not throw, so the index check is what rejects trailing
        // text; a timestamp string fails the date-only pattern because it does not end after the
        // day.
        if (date != null && pos.index == value.length) {
            return date
        }
    }
    return null
}

@JvmStatic
    public fun validatePriority(path: Path?, childNode: Any?): Node {
    // The value becomes a node; integer inputs then become DoubleNode so they pass the priority
    // check, which accepts doubles but not longs.
    var priorityNode = NodeFactory.fromValue(childNode, EmptyNode.EMPTY)
    if (priorityNode is LongNode) {
        priorityNode = DoubleNode(priorityNode.value.toDouble(), EmptyNode.EMPTY)
    }
    if (!hasValidPriority(priorityNode)) {
        // The error message names the path when one is known and falls back to the word Node
        // otherwise.
        val fullPath = if (path != null) "Path '$path'" else "Node"
        throw DatabaseException(
            StringBuilderAppender.appendAll(
                StringBuilder(),
                fullPath,
                " contains invalid priority: Must be a string, double, ServerValue, or null"
            )
        )
    }
    return priorityNode
}

@JvmStatic
    public fun handleResultStatic(spanHolder: CueBuilder) {
    // These sentinels mark the size as unset; computeScaledSize returns -Float.MAX_VALUE unchanged
    // when it sees that value.
    spanHolder.textSize = -Float.MAX_VALUE
    spanHolder.textSizeType = Int.MIN_VALUE
    if (spanHolder.text is Spanned) {
        if (spanHolder.text !is Spannable) {
            // Read-only Spanned text is copied into a SpannableString so its spans can be removed;
            // the bitmap is cleared whenever the text is replaced this way.
            spanHolder.text = SpannableString.valueOf(spanHolder.text)
            spanHolder.bitmap = null
        }
        val spannable = spanHolder.text as Spannable
        // Only absolute and relative size spans are stripped, so embedded text sizes cannot
        // override the reset above; all other styling spans stay.
        for (span in spannable.getSpans(0, spannable.length, Any::class.java)) {
            if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) {
                spannable.removeSpan(span)
            }
        }
    }
}

@JvmStatic
    public fun requireInt(obj: JSONObject, key: String): Int {
    // Unlike optIntegerOrNull, a missing key or JSON null also throws, because opt returns null
    // and asIntegerOrNull maps that to null.
    return asIntegerOrNull(obj.opt(key)) ?: throw IllegalStateException("$key must be an integer")
}

@JvmStatic
    public fun computeScaledSize(mode: Int, value: Float, pixelBase: Int, visualBase: Int): Float {
    // An unset size passes through unscaled, so it keeps meaning unset in every mode.
    if (value == -Float.MAX_VALUE) return -Float.MAX_VALUE
    // Mode 0 scales by visualBase and mode 1 by pixelBase, while mode 2 is already absolute; for
    // example 0.05 in mode 0 with visualBase 1080 gives 54. Unknown modes give the unset sentinel.
    return when (mode) {
        0 -> value * visualBase
        1 -> value * pixelBase
        2 -> value
        else -> -Float.MAX_VALUE
    }
}

@JvmStatic
    public fun sha1Base64(key: CacheKey): String {
    // The hash covers only the key's URI string, encoded as UTF-8, so keys with equal URI strings
    // share a hash.
    val bytes = key.uriString.toByteArray(Charset.forName("UTF-8"))
    return try {
        val digest = MessageDigest.getInstance("SHA-1")
        digest.update(bytes, 0, bytes.size)
        // SHA-1 yields 20 bytes, which encode to 27 characters without padding.
        Base64.encodeToString(digest.digest(), 11) // Base64.URL_SAFE(8) | Base64.NO_WRAP(2) | Base64.NO_PADDING(1) = 11
    } catch (e: NoSuchAlgorithmException) {
        // SHA-1 is a standard JDK algorithm, so the checked exception is only rethrown unchecked.
        throw RuntimeException(e)
    }
}

@JvmStatic
    public fun containsMarker(node: Emittable): Boolean {
    // The search is depth-first and stops at the first marker found anywhere in the subtree.
    if (node is MarkerNode) return true
    if (node is EmittableWithChildren) {
        val children = node.children
        // A container with an empty child list cannot hold a marker, so it answers false at once.
        if (children != null && children.isEmpty()) return false
        for (child in children!!) {
            if (containsMarker(child)) return true
        }
    }
    return false
}

@JvmStatic
    public fun asIntegerOrNull(value: Any?): Int? {
    val n = value as? Number ?: return null
    val d = n.toDouble()
    // Whole-valued doubles in Int range are accepted, so 7.0 gives 7. Fractions, NaN, infinities
    // and values past the Int range give null, as does any non-Number input.
    if (!d.isFinite() || d % 1.0 != 0.0 || d < Int.MIN_VALUE || d > Int.MAX_VALUE) return null
    return d.toInt()
}

@JvmStatic
    public fun escapeBytes(bytes: com.google.android.gms.internal.play_billing.j0_2): String {
    val builder = StringBuilder(bytes.i())
    for (i in 0 until bytes.i()) {
        val b = bytes.a(i)
        // Control characters, the backslash and both quote characters use C-style two-character
        // escapes.
        when (b.toInt()) {
            0x07 -> builder.append("\\a")
            0x08 -> builder.append("\\b")
            0x0c -> builder.append("\\f")
            0x0a -> builder.append("\\n")
            0x0d -> builder.append("\\r")
            0x09 -> builder.append("\\t")
            0x0b -> builder.append("\\v")
            0x5c -> builder.append("\\\\")
            0x27 -> builder.append("\\'")
            0x22 -> builder.append("\\\"")
            else -> {
                // Printable ASCII from space to tilde is copied as is.
                if (b in 0x20..0x7e) {
                    builder.append(b.toInt().toChar())
                } else {
                    builder.append('\\')
                    // Other bytes become a backslash and three octal digits taken from the low
                    // eight bits, so sign does not matter; 0x80 becomes \200.
                    builder.append((((b.toInt() ushr 6) and 0x3) + 48).toChar())
                    builder.append((((b.toInt() ushr 3) and 0x7) + 48).toChar())
                    builder.append((((b.toInt() and 0x7)) + 48).toChar())
                }
            }
        }
    }
    return builder.toString()
}

@JvmStatic
    public fun checkIndex(index: Int, size: Int) {
    // The range check covers both a negative index and index >= size, and is also true for every
    // index when size is zero or negative.
    if (index !in 0 until size) {
        throw IndexOutOfBoundsException(
            if (index < 0) LenientFormatter.format("%s (%s) must not be negative", "index", index)
            else if (size < 0) throw IllegalArgumentException(
                com.horcrux.svg.E0_2.f(size, "negative size: ", StringBuilder(size.toString().length + 15))
            )
            else LenientFormatter.format("%s (%s) must be less than size (%s)", "index", index, size)
        )
    }
}

@JvmStatic
    public fun checkRangeBounds(start: Int, end: Int, size: Int) {
    // The range is valid when 0 <= start <= end <= size; an empty range with start equal to end is
    // allowed.
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            if (start < 0 || start > size) outOfBoundsMessage(start, size, "start index")
            else if (end < 0 || end > size) outOfBoundsMessage(end, size, "end index")
            else LenientFormatter.format("end index (%s) must not be less than start index (%s)", end, start)
        )
    }
}

@JvmStatic
    public fun outOfBoundsMessage(index: Int, size: Int, desc: String): String {
    return when {
        // Negativity of the index is reported before a negative size is checked.
        index < 0 -> LenientFormatter.format("%s (%s) must not be negative", desc, index)
        size < 0 -> throw IllegalArgumentException(
            com.horcrux.svg.E0_2.f(size, "negative size: ", StringBuilder(size.toString().length + 15))
        )
        else -> LenientFormatter.format("%s (%s) must not be greater than size (%s)", desc, index, size)
    }
}

@JvmStatic
    fun AlertDialogContent(
    scope: SlotScope,
    props: AlertDialogProps,
    onDismissRequest: () -> Unit,
    modifier: Composer,
    i: Int,
) {
    var _i = i
    val modifier = modifier as ComposerImpl
    modifier.startRestartGroup(790970353)
    // Each parameter has a two-bit change field in the flags. For scope, 4 means changed and 2
    // unchanged; props uses 32 and 16, and onDismissRequest 256 and 128. A field is filled in only
    // when the caller left it at 0.
    val dirty0 = if ((_i and 6) == 0) {
        (if (if ((_i and 8) == 0) modifier.changed(scope) else modifier.changedInstance(scope)) 4 else 2) or _i
    } else _i
    val dirty = if ((_i and 0x30) == 0) dirty0 or (if (modifier.changedInstance(props)) 32 else 16) else dirty0
    val dirty00 = if ((_i and 0x180) == 0) dirty or (if (modifier.changedInstance(onDismissRequest)) 256 else 128) else dirty
    // The 0x93 mask covers the three "unchanged" bits plus bit 0, and 146 requires all three
    // unchanged with bit 0 clear. The restart block sets bit 0, which forces this path to
    // recompose instead of skipping.
    if ((dirty00 and 0x93) == 146 && modifier.skipping()) {
        modifier.skipToGroupEnd()
    } else {
        // Each named slot is looked up once; the optional ones may be absent and are then passed
        // as null.
        val title = scope.holder.findSlot("title")
        val text = scope.holder.findSlot("text")
        val confirmButton = scope.holder.findSlot("confirmButton")
        val dismissButton = scope.holder.findSlot("dismissButton")
        val icon = scope.holder.findSlot("icon")
        val buttonModifier = ModifierBuilder.build(
            props.modifiers,
            scope.viewScope,
            scope.parentScope,
            scope.layoutScope,
            modifier,
            64
        )
        // Each optional slot is wrapped inside its own replace group, so the group structure stays
        // the same whether or not a slot exists.
        modifier.startReplaceGroup(-86679050)
        val dismissButtonComposable = if (dismissButton != null) {
            ComposableLambdas.composableLambda(-360490510, SlotContent(dismissButton, 0), modifier)
        } else null
        modifier.endGroup(false)
        modifier.startReplaceGroup(-86676938)
        val titleComposable = if (title != null) {
            ComposableLambdas.composableLambda(-978804267, SlotContent(title, 1), modifier)
        } else null
        modifier.endGroup(false)
        modifier.startReplaceGroup(-86674890)
        val textComposable = if (text != null) {
            ComposableLambdas.composableLambda(22481447, SlotContent(text, 2), modifier)
        } else null
        modifier.endGroup(false)
        modifier.startReplaceGroup(-86672842)
        val iconComposable = if (icon != null) {
            ComposableLambdas.composableLambda(-1944065508, SlotContent(icon, 3), modifier)
        } else null
        modifier.endGroup(false)
        val rawContainerColor = ColorConversions.toColor(props.colors.containerColor)
        modifier.startReplaceGroup(-86670874)
        // A caller color that converts successfully wins; otherwise the matching theme color token
        // is read from the composer.
        val containerColor = rawContainerColor?.value ?: ColorSchemes.colorFor(ColorToken.CONTAINER, modifier)
        modifier.endGroup(false)
        val rawIconColor = ColorConversions.toColor(props.colors.iconContentColor)
        modifier.startReplaceGroup(-86667350)
        val iconColor = rawIconColor?.value ?: ColorSchemes.colorFor(ColorToken.ICON, modifier)
        modifier.endGroup(false)
        val rawTitleColor = ColorConversions.toColor(props.colors.titleContentColor)
        modifier.startReplaceGroup(-86663668)
        val titleColor = rawTitleColor?.value ?: ColorSchemes.colorFor(ColorToken.TITLE, modifier)
        modifier.endGroup(false)
        val rawTextColor = ColorConversions.toColor(props.colors.textContentColor)
        modifier.startReplaceGroup(-86659958)
        val textColor = rawTextColor?.value ?: ColorSchemes.colorFor(ColorToken.TEXT, modifier)
        modifier.endGroup(false)
        // When no tonal elevation is given, the dialog default is used.
        val elevation = props.tonalElevation?.toFloat() ?: DialogDefaults.tonalElevation
        val properties = DialogOptions(
            props.properties.dismissOnBackPress,
            props.properties.dismissOnClickOutside,
            props.properties.usePlatformDefaultWidth,
            props.properties.decorFitsSystemWindows,
            228
        )
        modifier.startReplaceGroup(5004770)
        var invokedAction = modifier.rememberedValue()
        // The dismiss lambda is rebuilt only when onDismissRequest was flagged as changed (256) or
        // nothing is remembered yet. Otherwise the stored lambda is reused, which keeps the
        // callback identity stable across recompositions.
        if ((dirty00 and 0x380) == 256 || invokedAction === EmptyMarker.VALUE) {
            invokedAction = { onDismissRequest() }
            modifier.updateRememberedValue(invokedAction)
        }
        @Suppress("UNCHECKED_CAST")
        val dismissOnClick = invokedAction as () -> Unit
        modifier.endGroup(false)
        AlertDialogs.alertDialog(
            dismissOnClick,
            ComposableLambdas.composableLambda(636702777, SlotContent(confirmButton, 4), modifier),
            buttonModifier,
            dismissButtonComposable,
            iconComposable,
            titleComposable,
            textComposable,
            null,
            containerColor, iconColor, titleColor, textColor,
            elevation,
            properties,
            modifier,
            48,
            128
        )
    }
    // When the restart group returns a scope, the block re-invokes this function with the same
    // arguments so a later recomposition can rerun it alone.
    val endRestartGroup = modifier.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.block = { nc, ni ->
            AlertDialogContent(
                scope,
                props,
                onDismissRequest,
                nc,
                _i or 1
            )
        }
    }
}

@JvmStatic
    public fun makeCornerRadii(
    topLeftX: Float,
    topLeftY: Float,
    topRightX: Float,
    topRightY: Float,
    bottomRightX: Float,
    bottomRightY: Float,
    bottomLeftX: Float,
    bottomLeftY: Float
): CornerRadii {
    return CornerRadii(floatArrayOf(
        topLeftX, topLeftY,
        topRightX, topRightY,
        bottomRightX, bottomRightY,
        bottomLeftX, bottomLeftY
    ))
}

@JvmStatic
    fun PlaceholderComposable(modifier: Composer, i: Int) {
    var _i = i
    val modifier = modifier as ComposerImpl
    modifier.startRestartGroup(1257244356)
    // With no argument flags, the function has no inputs to compare, so it skips whenever the
    // composer allows.
    if (_i == 0 && modifier.skipping()) {
        modifier.skipToGroupEnd()
    } else {
        modifier.startReplaceableGroup(-1115894518)
        modifier.startReplaceableGroup(1886828752)
        // The node can only be emitted into a tree managed by EmittableApplier; any other applier
        // is reported and then aborts.
        if (modifier.applier !is EmittableApplier) {
            ComposerErrors.invalidApplier()
            throw NullPointerException()
        }
        modifier.startNode()
        // While inserting, a fresh node is created; on recomposition the existing node at this
        // position is reused.
        if (modifier.inserting) {
            modifier.createNode(EmittableFactory(0, 1))
        } else {
            modifier.useNode()
        }
        // The first endGroup closes the node group itself, and the next two close the replaceable
        // groups in reverse order.
        modifier.endGroup(true)
        modifier.endGroup(false)
        modifier.endGroup(false)
    }
    val endRestartGroup = modifier.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.block = { nc, ni ->
            PlaceholderComposable(nc, _i or 1)
        }
    }
}

// Suspends until the producer's channel is closed, then always runs [block].
@JvmStatic
    public suspend fun awaitCloseSuspend(scope: ProducerScope<*>, block: () -> Unit) {
    // The producer coroutine is itself the Job, so this check confirms the call runs directly in
    // the producer body and not in a child coroutine.
    if (coroutineContext[Job] !== scope) {
        throw IllegalStateException("awaitClose() can only be invoked from the producer context")
    }
    try {
        // Closing the channel resumes the wait; cancelling the coroutine leaves it with an
        // exception, and the finally clause still runs block in both cases.
        suspendCancellableCoroutine<Unit> { cont ->
            scope.invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        block()
    }
}

@JvmStatic
    public fun countItemsBetween(
    state: LayoutState,
    orientation: EdgeHelper,
    anchor: View?,
    target: View?,
    layoutManager: ListLayoutManager,
    reverseLayout: Boolean,
): Int {
    // No laid-out children, no items, or a missing anchor or target all give 0.
    if (layoutManager.childCount() == 0 || state.itemCount() == 0 || anchor == null || target == null) return 0
    // Without reverseLayout, the result is an inclusive item count; positions 3 and 7 give 5.
    if (!reverseLayout) return abs(ListLayoutManager.positionOf(target) - ListLayoutManager.positionOf(anchor)) + 1
    val top = orientation.decoratedEnd(target) - orientation.decoratedStart(anchor)
    // With reverseLayout, the result is the pixel span from the anchor's decorated start to the
    // target's decorated end, capped at the total space. A span from 100 to 900 with 600 space
    // gives 600.
    return minOf(orientation.totalSpace(), top)
}

@JvmStatic
    public fun computeOffsetForItems(
    state: LayoutState,
    orientation: EdgeHelper,
    anchor: View?,
    target: View?,
    layoutManager: ListLayoutManager,
    reverseLayout: Boolean,
    startToEnd: Boolean,
): Int {
    if (layoutManager.childCount() == 0 || state.itemCount() == 0 || anchor == null || target == null) return 0
    val minPos = minOf(ListLayoutManager.positionOf(anchor), ListLayoutManager.positionOf(target))
    val maxPos = maxOf(ListLayoutManager.positionOf(anchor), ListLayoutManager.positionOf(target))
    val itemsBeforePos: Int
    if (startToEnd) {
        // Counting from the far end gives the items after the larger position; 50 items with
        // maxPos 9 give 40. Otherwise it gives the items before the smaller position.
        itemsBeforePos = maxOf(0, state.itemCount() - maxPos - 1)
    } else {
        itemsBeforePos = maxOf(0, minPos)
    }
    if (!reverseLayout) return itemsBeforePos
    // With reverseLayout, the item count is converted to pixels using the average size of the
    // visible items, and the anchor's offset from the padded start is added. For example, 10 items
    // at 100 px each with anchor start -50 and padding 0 give 1050.
    return Math.round(
        itemsBeforePos * (abs(orientation.decoratedEnd(target) - orientation.decoratedStart(anchor)).toFloat() / (abs(
            ListLayoutManager.positionOf(anchor) - ListLayoutManager.positionOf(target)
        ) + 1)) + (orientation.startAfterPadding() - orientation.decoratedStart(anchor))
    )
}

@JvmStatic
    public fun computeItemSpan(
    state: LayoutState,
    orientation: EdgeHelper,
    anchor: View?,
    target: View?,
    layoutManager: ListLayoutManager,
    reverseLayout: Boolean,
): Int {
    if (layoutManager.childCount() == 0 || state.itemCount() == 0 || anchor == null || target == null) return 0
    // Without reverseLayout, the full item count is returned as is.
    if (!reverseLayout) return state.itemCount()

    val steps = abs(ListLayoutManager.positionOf(anchor) - ListLayoutManager.positionOf(target)) + 1
    val totalSpace = (orientation.decoratedEnd(target) - orientation.decoratedStart(anchor)).toFloat()
    val avgSize = totalSpace / steps.toFloat()
    // The average visible item size is multiplied by the item count; 100 px per item over 50 items
    // gives 5000.
    return (avgSize * state.itemCount()).toInt()
}

@JvmStatic
    public fun findNextEditText(startView: View, direction: Int): EditText? {
    // A view with no ViewGroup parent has no siblings to search, so the search ends.
    val parent = startView.parent as? ViewGroup ?: return null
    var index = parent.indexOfChild(startView)
    // Siblings are scanned away from startView in the direction's sign, stepping by direction
    // until just past the last or first child.
    index = if (direction > 0) index + 1 else index - 1
    val end = if (direction > 0) parent.childCount else -1
    while (index != end) {
        val child = parent.getChildAt(index)
        val found = findEditTextInTree(child, direction)
        if (found != null) return found
        index += direction
    }
    if (parent is FocusBoundary) return null
    // When no sibling subtree matches, the search climbs one level and continues from the parent,
    // unless the parent is a FocusBoundary, which stops the climb.
    return findNextEditText(parent, direction)
}

@JvmStatic
    public fun findEditTextInTree(view: View, direction: Int): EditText? {
    // Disabled EditTexts are passed over, and the search continues elsewhere.
    if (view is EditText && view.isEnabled) return view
    if (view !is ViewGroup || view is FocusBoundary) return null
    val count = view.childCount
    // A backward search visits children last to first, so it finds the nearest field before the
    // starting point.
    val range = if (direction > 0) 0 until count else (count - 1) downTo 0
    for (i in range) {
        val child = view.getChildAt(i)
        val found = findEditTextInTree(child, direction)
        if (found != null) return found
    }
    return null
}

@JvmStatic
    public fun encodeByFormat(bytes: ByteArray, dataFormat: DataFormat?): Serializable {
    return when (dataFormat) {
        // A missing format is treated like BYTES, and the array is returned as is.
        null, DataFormat.BYTES -> bytes
        // NO_WRAP keeps the Base64 text on a single line with no inserted newlines.
        DataFormat.BASE64 -> Base64.encodeToString(bytes, Base64.NO_WRAP)
    }
}

@JvmStatic
    @Throws(IOException::class)
    public fun createPrintFile(context: ReactApplicationContext): String {
    val directory = context.getCacheDir().toString() + File.separator + "Print"
    val directoryFile = File(directory)
    // An existing directory is reused; the call fails only when the directory is absent and cannot
    // be created.
    if (!directoryFile.isDirectory && !directoryFile.mkdirs()) {
        throw IOException("Couldn't create directory '$directoryFile'")
    }
    // Only a path is returned, and no file is created. The random UUID makes each returned name
    // distinct.
    return directoryFile.toString() + File.separator + UUID.randomUUID().toString() + ".pdf"
}

@JvmStatic
    public fun collectEditTexts(view: View, results: ArrayList<EditText>) {
    // An enabled EditText is collected without descending into it. Disabled ones are skipped along
    // with their children.
    if (view is EditText && view.isEnabled) {
        results.add(view)
        return
    }
    // FocusBoundary subtrees are excluded, matching the search in findEditTextInTree.
    if (view !is ViewGroup || view is FocusBoundary) return
    for (i in 0 until view.childCount) {
        view.getChildAt(i)?.let { collectEditTexts(it, results) }
    }
}

@JvmStatic
    public fun toAutofillItem(view: View): ViewAutofillId? {
    // Autofill ids exist only from API 26, so older devices get null.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return null
    val autofillId = AutofillCompat.getAutofillId(view)
    return ViewAutofillId(autofillId)
}

@JvmStatic
    public fun extractColorState(drawable: Drawable): ColorStateList? {
    if (drawable is ColorDrawable) {
        // A plain color drawable becomes a single-color state list that has the same color in
        // every state.
        return ColorStateList.valueOf(drawable.color)
    }
    // ColorStateListDrawable was added in API 29, so the class is only referenced on those
    // devices.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        if (drawable is ColorStateListDrawable) {
            return drawable.colorStateList
        }
    }
    return null
}

@JvmStatic
    public fun getLocalWriteTime(value: Value): com.google.protobuf.D0_2 {
    // The map must contain the local write time field, and getFieldOrThrow fails when it is
    // absent.
    return value.getMapValue().getFieldOrThrow("__local_write_time__").getTimestampValue()
}

@JvmStatic
    public fun resolvePreviousValue(value: Value): Value {
    val prev = value.getMapValue().getField("__previous_value__")
    // Nested previous values are followed for as long as each is itself a server timestamp, and
    // the first one that is not is returned.
    return if (isServerTimestamp(prev)) resolvePreviousValue(prev) else prev
}

@JvmStatic
    public fun buildHashKeys(key: CacheKey): ArrayList<String> {
    return try {
        if (key is MultiCacheKey) {
            // A multi-key gives one hash per child key, in the child order.
            ArrayList(key.keys.map { childKey -> sha1Base64(childKey as CacheKey) })
        } else {
            // Keys that are resource identifiers keep the raw URI string as they are instead of a
            // hash.
            val hashKey = if (key.isResourceIdentifier()) key.uriString else sha1Base64(key)
            ArrayList(listOf(hashKey))
        }
    } catch (e: UnsupportedEncodingException) {
        throw RuntimeException(e)
    }
}

@JvmStatic
    public fun isServerTimestamp(value: Value?): Boolean {
    // A null value or a missing type field yields false.
    val type = value?.getMapValue()?.getField("__type__")
    return type != null && "server_timestamp" == type.getStringValue()
}

@JvmStatic
    public fun hasValidPriority(x: Node): Boolean {
    // Valid priorities carry no priority of their own and are either empty, a double, a string or
    // a deferred value.
    return x.getPriority().isEmpty() &&
        (x.isEmpty() || x is DoubleNode || x is StringNode || x is DeferredValueNode)
}

@JvmStatic
    public fun loadWidgetSnapshot(context: Context): WidgetSnapshot? {
    val prefs = context.getSharedPreferences("cybedor_widget_snapshot", Context.MODE_PRIVATE)
    // A missing stored string means no snapshot, and null is returned without parsing.
    val raw = prefs.getString("widgetSnapshotV1", null) ?: return null
    return try {
        val obj = JSONObject(raw)
        // Only version 1 is read. streakDays and updatedAtIso are required, while the other fields
        // may be absent or null.
        if (requireInt(obj, "v") != 1) throw IllegalStateException("Unsupported snapshot version")
        WidgetSnapshot(
            requireInt(obj, "streakDays"),
            optIntegerOrNull(obj, "missionsDone"),
            optIntegerOrNull(obj, "missionsTotal"),
            optStringOrNull(obj, "examDateIso"),
            parseTargetScore(obj),
            optStringOrNull(obj, "displayName"),
            (obj.opt("updatedAtIso") as? String)
                ?: throw IllegalStateException("updatedAtIso must be a string")
        )
    } catch (e: Throwable) {
        // Malformed JSON, a wrong version or any field that fails its type check all give null
        // instead of an exception.
        null
    }
}

// Days since 1970-01-01 for the calendar date of the given value.
@JvmStatic
    public fun toEpochDay(value: Date): Long {
    // The fields come from the default Calendar, so the day is counted in the device's local time
    // zone.
    val cal = Calendar.getInstance()
    cal.time = value
    var y = cal.get(Calendar.YEAR).toLong()
    val m = cal.get(Calendar.MONTH) + 1
    val d = cal.get(Calendar.DAY_OF_MONTH).toLong()
    
    // January and February are counted as the end of the previous year, which puts the leap day
    // last in the shifted year.
    if (m <= 2) y -= 1
    val era = Math.floorDiv(y, 400L)
    val yoe = y - era * 400
    // Day of year is counted from March; March gives 0 and January gives 306.
    val doy = (153 * (m + (if (m > 2) -3 else 9)) + 2) / 5 + d - 1
    val doe = yoe * 365 + yoe / 4 - yoe / 100 + doy
    // Each era is a 400-year cycle of 146097 days, and 719468 shifts the count so the epoch start
    // yields 0. For example, y 1969 gives era 4, yoe 369, doy 306, doe 135080, and 584388 + 135080
    // - 719468 = 0.
    return era * 146097 + doe - 719468
}
}
}
