/*
 * Gathers helpers that share little beyond this object. They cover packed-float offset arithmetic,
 * a stream reader that grows its buffers, translation of layout element trees into RemoteViews,
 * several builders that cache values in a passed composer, and text, reflection, pipeline and
 * instant-app lookups. Widget rendering starts in createRemoteViews, which builds a root G0_2
 * context and hands each tree to applyElement. applyElement recurses through addChildViews and
 * calls toGravity to turn alignment codes into gravity bits. toByteArray fills a deque of buffers
 * and passes it to combineBuffers, which relies on every buffer except the last being completely
 * full. All offset helpers decode through getOffsetX and getOffsetY, and isInstantApp2 keeps its
 * cache in this object's fields under the object's monitor.
 */
package app.glance.support

import A.o0_2
import C2.Z_2
import E2.g_2
import G2.A0_2
import G2.B0_2
import G2.C_2
import G2.G0_2
import G2.T_2
import G2.e0_2
import G2.i0_2
import G2.l0_2
import G2.r_2
import G2.s0_2
import G2.z0_2
import Li.C1_2
import Li.b2_2
import Li.u2_2
import Li.v_2
import Ml.a0_2
import Yb.e_2
import Zj.A_2
import ak.z_2
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.ParcelableSpan
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.text.style.TypefaceSpan
import android.util.Log
import android.util.SizeF
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.RemoteViews
import b3.n0_2
import b3.p0_2
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.kotlin.types.Either
import expo.modules.ui.BasicAlertDialogProps
import expo.modules.ui.TextAlignType
import expo.modules.ui.TextFontWeight
import expo.modules.ui.convertibles.HorizontalArrangementCustom
import expo.modules.ui.convertibles.HorizontalArrangementDefault
import expo.modules.ui.convertibles.VerticalArrangementCustom
import expo.modules.ui.convertibles.VerticalArrangementDefault
import expo.modules.ui.state.ObservableState
import expo.modules.ui.state.WorkletCallback
import expo.modules.ui.textfield.TextFieldKeyboardOptionsRecord
import expo.modules.ui.textfield.TextFieldTextStyleRecord
import expo.modules.video.enums.AudioMixingMode
import expo.modules.video.enums.PlayerStatus
import expo.modules.video.player.VideoPlayer
import expo.modules.video.records.TimeUpdate
import java.io.IOException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import jc.Y_2
import mi.q_2
import q5.J_2
import r0.c0_2
import r0.m_2
import r0.n
import t1.D_2
import t1.L_2
import t1.M_2
import x.h_2
import y1.x_2
import yk.q0_2
import zj.j_2

/**
 * A Kotlin object, so every caller shares one instance and the fields below.
 */
object LayoutUtils {
    @JvmField
    var cachedContext: Context? = null

    /**
     * Last answer from isInstantApp2. Null means no answer yet, and it is set back to null before
     * every recomputation.
     */
    @JvmField
    var cachedInstantApp: Boolean? = null

    @JvmField
    var cachedColorScheme: O0.f_2? = null

    @JvmField
    var cachedTextStyle: O0.b_2? = null

    @JvmField
    var cachedFontFamily: Q0.b_2? = null

    /**
     * Empty body, like the other VideoPlayer callbacks in this object. Each accepts its arguments
     * and returns without effect.
     */
    fun onTimeUpdate(player: VideoPlayer, timeUpdate: TimeUpdate) {}

    fun onTrackSelectionParametersChanged(
        player: VideoPlayer,
        trackSelectionParameters: n0_2
    ) {
    }

    fun onTracksChanged(
        player: VideoPlayer,
        tracks: p0_2
    ) {
    }

    fun onAvailableTracksChanged(
        player: VideoPlayer,
        availableVideoTracks: List<*>,
        availableSubtitleTracks: List<*>,
        availableAudioTracks: List<*>
    ) {
    }

    /**
     * Adds two packed offsets component-wise: both are unpacked with getOffsetX and getOffsetY,
     * and the sums go to h_2.a. For (1.5, 2) plus (0.5, -1), the components passed are 2.0 and
     * 1.0.
     */
    fun plusOffset(l1: Long, l2: Long): Long {
        return h_2.a(
            getOffsetX(l1) + getOffsetX(l2),
            getOffsetY(l1) + getOffsetY(l2)
        )
    }

    /**
     * Builds the J6.c_2 a text field needs from the shared value and selection states and five
     * command handles: setText, focus, blur, setSelection and clear. It hands one keyed block per
     * command to r0.h_2.d, maps the keyboardOptions strings to ints and wires six keyboard-action
     * handlers. It then chains the modifiers and syncs a text holder with the current value and
     * selection. Every cached value follows one pattern: the value read by L is reused unless it
     * is the sentinel m_2.a or a checked input changed, in which case it is rebuilt and passed to
     * j0.
     */
    fun createTextField(
        scope: q_2,
        value: ObservableState,
        selection: ObservableState,
        textHandle: Int?,
        multiline: Boolean,
        keyboardOptions: TextFieldKeyboardOptionsRecord?,
        modifier: List<Map<String, Any>?>,
        onFinish: WorkletCallback?,
        setText: e_2,
        setSelection: J_2,
        clear: e_2,
        focus: e_2,
        blur: e_2,
        onValueChanged: Function1<@ParameterName("value") String, Unit>,
        onFocusChange: Function1<@ParameterName("focused") Boolean, Unit>,
        onKeyboardActionTriggered: Function1<@ParameterName("action") String, Unit>,
        onSelectionChanged: Function1<@ParameterName("selection") Map<String, Int>, Unit>,
        composer: n?,
        changed: Int,
        changed1: Int
    ): J6.c_2 {
        // Throws for a null composer or for one that is not an r0.J_2, so callers must pass that
        // type.
        val composerImpl = composer as r0.J_2
        // Every Y(key) below is closed by a later p(false) in nested order, and the last p(false)
        // before the return closes this one. A step that is added or removed must keep both
        // halves.
        composerImpl.Y(289849202)
        // focusManager is read through j with j1.p0_2.i and is used only to build the blur block.
        val focusManager = composerImpl.j(j1.p0_2.i) as M0.l_2
        composerImpl.Y(1849434622)
        // No input is checked here: only the sentinel m_2.a leads to a new M0.y_2, so later calls
        // keep reusing the same requester object.
        var focusRequesterValue = composerImpl.L()
        val empty = m_2.a
        if (focusRequesterValue === empty) {
            focusRequesterValue = M0.y_2()
            composerImpl.j0(focusRequesterValue)
        }
        val focusRequester = focusRequesterValue as M0.y_2
        composerImpl.p(false)

        // setText command
        composerImpl.Y(-1633490746)
        // The non-short-circuit or means h is called for both value and selection on every pass.
        val setTextInputsChanged = composerImpl.h(value) or composerImpl.h(selection)
        var setTextBlockValue = composerImpl.L()
        if (setTextInputsChanged || setTextBlockValue === empty) {
            // The block captures the current value and selection states. It is rebuilt whenever h
            // reports either one as changed, so it never holds older states.
            setTextBlockValue = T_2(value, selection, null, 3)
            composerImpl.j0(setTextBlockValue)
        }
        val setTextBlock = setTextBlockValue as Function2<Any?, Any?, Any?>
        composerImpl.p(false)
        // dirtyShift moves bits 1 to 3 of changed up by six and keeps only 0x380. For example,
        // changed 0x6 gives 0x180. All five command flag words share it.
        val dirtyShift = changed shl 6 and 0x380
        // setText's status bits come from changed shifted right by 24 and masked with 0xe. The
        // 0x200 and dirtyShift bits sit above 0xe and do not affect the test below.
        val setTextFlags = changed shr 24 and 0xe or 0x200 or dirtyShift
        composerImpl.Y(2099440920)
        val setTextState = r0.h_2.B(setTextBlock, composerImpl)
        val setTextKey = setText.a
        composerImpl.Y(-1746271574)
        // Status test, with s = flags and 0xe: s of 4 counts as changed without calling f, s of 2
        // or 6 counts as unchanged, and s of 0 lets f(setText) decide. The same test shape recurs
        // for focus, blur, setSelection and clear.
        val setTextEffectChanged = composerImpl.h(scope) or
            ((setTextFlags and 0xe xor 6) > 4 && composerImpl.f(setText) || (setTextFlags and 6) == 4) or
            composerImpl.f(setTextState)
        var setTextEffectValue = composerImpl.L()
        if (setTextEffectChanged || setTextEffectValue === empty) {
            // The C1_2 block ties together scope, the setText handle and the state from r0.h_2.B.
            // r0.h_2.d receives it keyed by setText.a, so a new key value from the handle gives a
            // new key.
            setTextEffectValue = C1_2(scope, setText, setTextState, 8)
            composerImpl.j0(setTextEffectValue)
        }
        val setTextEffect = setTextEffectValue as Function1<Any?, Any?>
        composerImpl.p(false)
        r0.h_2.d(setTextKey, setTextEffect, composerImpl)
        composerImpl.p(false)

        // focus command
        composerImpl.Y(5004770)
        var focusBlockValue = composerImpl.L()
        if (focusBlockValue === empty) {
            // Built only from the requester, which never changes, so only the sentinel leads to a
            // rebuild.
            focusBlockValue = Ti.p_2(focusRequester, null, 0)
            composerImpl.j0(focusBlockValue)
        }
        val focusBlock = focusBlockValue as Function2<Any?, Any?, Any?>
        composerImpl.p(false)
        // Focus status bits come from changed1 shifted right by 3.
        val focusFlags = changed1 shr 3 and 0xe or 0x200 or dirtyShift
        composerImpl.Y(2099440920)
        val focusState = r0.h_2.B(focusBlock, composerImpl)
        val focusKey = focus.a
        composerImpl.Y(-1746271574)
        val focusScopeChanged = composerImpl.h(scope)
        val focusEffectChanged =
            ((focusFlags and 0xe xor 6) > 4 && composerImpl.f(focus) || (focusFlags and 6) == 4) or
                focusScopeChanged or composerImpl.f(focusState)
        var focusEffectValue = composerImpl.L()
        if (focusEffectChanged || focusEffectValue === empty) {
            // The same C1_2 constructor serves four commands and differs only in the last
            // argument: 8 for setText, 9 for focus, 10 for blur, 11 for clear. setSelection uses
            // Ti.o instead.
            focusEffectValue = C1_2(scope, focus, focusState, 9)
            composerImpl.j0(focusEffectValue)
        }
        val focusEffect = focusEffectValue as Function1<Any?, Any?>
        composerImpl.p(false)
        r0.h_2.d(focusKey, focusEffect, composerImpl)
        composerImpl.p(false)

        // blur command
        composerImpl.Y(5004770)
        val focusManagerChanged = composerImpl.h(focusManager)
        var blurBlockValue = composerImpl.L()
        // Rebuilt only when the focus manager changes; value and selection take no part in blur.
        if (focusManagerChanged || blurBlockValue === empty) {
            blurBlockValue = Gi.d_2(focusManager, null, 1)
            composerImpl.j0(blurBlockValue)
        }
        val blurBlock = blurBlockValue as Function2<Any?, Any?, Any?>
        composerImpl.p(false)
        // Blur status bits come from changed1 shifted right by 6.
        val blurFlags = changed1 shr 6 and 0xe or 0x200 or dirtyShift
        composerImpl.Y(2099440920)
        val blurState = r0.h_2.B(blurBlock, composerImpl)
        val blurKey = blur.a
        composerImpl.Y(-1746271574)
        val blurScopeChanged = composerImpl.h(scope)
        val blurEffectChanged =
            ((blurFlags and 0xe xor 6) > 4 && composerImpl.f(blur) || (blurFlags and 6) == 4) or
                blurScopeChanged or composerImpl.f(blurState)
        var blurEffectValue = composerImpl.L()
        if (blurEffectChanged || blurEffectValue === empty) {
            blurEffectValue = C1_2(scope, blur, blurState, 10)
            composerImpl.j0(blurEffectValue)
        }
        val blurEffect = blurEffectValue as Function1<Any?, Any?>
        composerImpl.p(false)
        r0.h_2.d(blurKey, blurEffect, composerImpl)
        composerImpl.p(false)

        // setSelection command
        composerImpl.Y(-1633490746)
        val setSelectionInputsChanged = composerImpl.h(value) or composerImpl.h(selection)
        var setSelectionBlockValue = composerImpl.L()
        if (setSelectionInputsChanged || setSelectionBlockValue === empty) {
            setSelectionBlockValue = a0_2(value, selection, null)
            composerImpl.j0(setSelectionBlockValue)
        }
        // This block is an ok.m_2 with four type parameters, unlike the Function2 blocks of the
        // other commands.
        val setSelectionBlock = setSelectionBlockValue as ok.m_2<*, *, *, *>
        composerImpl.p(false)
        // setSelection status bits come from the top of changed: shifted right by 27 and masked
        // with 0xe.
        val setSelectionFlags = changed shr 27 and 0xe or 0x200 or dirtyShift
        composerImpl.Y(1741791073)
        val setSelectionState = r0.h_2.B(setSelectionBlock, composerImpl)
        // Keyed by setSelection.b, whereas the other handles key on their a field.
        val setSelectionKey = setSelection.b
        composerImpl.Y(-1746271574)
        val setSelectionScopeChanged = composerImpl.h(scope)
        val setSelectionEffectChanged =
            ((setSelectionFlags and 0xe xor 6) > 4 && composerImpl.f(setSelection) || (setSelectionFlags and 6) == 4) or
                setSelectionScopeChanged or composerImpl.f(setSelectionState)
        var setSelectionEffectValue = composerImpl.L()
        if (setSelectionEffectChanged || setSelectionEffectValue === empty) {
            setSelectionEffectValue = Ti.o(scope, setSelection, setSelectionState, 0)
            composerImpl.j0(setSelectionEffectValue)
        }
        val setSelectionEffect = setSelectionEffectValue as Function1<Any?, Any?>
        composerImpl.p(false)
        r0.h_2.d(setSelectionKey, setSelectionEffect, composerImpl)
        composerImpl.p(false)

        // clear command
        composerImpl.Y(-1633490746)
        val clearInputsChanged = composerImpl.h(value) or composerImpl.h(selection)
        var clearBlockValue = composerImpl.L()
        if (clearInputsChanged || clearBlockValue === empty) {
            clearBlockValue = C7.h_2(value, selection, null, 12)
            composerImpl.j0(clearBlockValue)
        }
        val clearBlock = clearBlockValue as Function2<Any?, Any?, Any?>
        composerImpl.p(false)
        // Clear status bits are the low bits of changed1, used with no shift.
        val clearFlags = changed1 and 0xe or 0x200 or dirtyShift
        composerImpl.Y(2099440920)
        val clearState = r0.h_2.B(clearBlock, composerImpl)
        val clearKey = clear.a
        composerImpl.Y(-1746271574)
        val clearScopeChanged = composerImpl.h(scope)
        val clearEffectChanged =
            ((clearFlags and 0xe xor 6) > 4 && composerImpl.f(clear) || (clearFlags and 6) == 4) or
                clearScopeChanged or composerImpl.f(clearState)
        var clearEffectValue = composerImpl.L()
        if (clearEffectChanged || clearEffectValue === empty) {
            clearEffectValue = C1_2(scope, clear, clearState, 11)
            composerImpl.j0(clearEffectValue)
        }
        val clearEffect = clearEffectValue as Function1<Any?, Any?>
        composerImpl.p(false)
        r0.h_2.d(clearKey, clearEffect, composerImpl)
        composerImpl.p(false)

        // A null keyboardOptions, or a null field, falls to the else branch of each when. The
        // defaults are therefore keyboard type 1, capitalization 0 and IME action 1, with
        // autoCorrect true.
        val keyboardType: String? = keyboardOptions?.keyboardType
        // Matching uses String equality, so it is exact and case-sensitive. An unlisted string
        // such as "Number" yields 1, the same as null.
        val keyboardTypeValue: Int = when (keyboardType) {
            "number" -> 3
            "uri" -> 5
            "ascii" -> 2
            "email" -> 6
            "phone" -> 4
            "numberPassword" -> 8
            "password" -> 7
            "decimal" -> 9
            else -> 1
        }
        val autoCorrect: Boolean = keyboardOptions?.autoCorrectEnabled ?: true
        val capitalization: String? = keyboardOptions?.capitalization
        val capitalizationValue: Int = when (capitalization) {
            "words" -> 2
            "sentences" -> 3
            "characters" -> 1
            else -> 0
        }
        val imeAction: String? = keyboardOptions?.imeAction
        // "none" maps to 0, while an absent or unknown action maps to 1, so the two stay distinct.
        val imeActionValue: Int = when (imeAction) {
            "previous" -> 5
            "search" -> 3
            "go" -> 2
            "done" -> 7
            "next" -> 6
            "none" -> 0
            "send" -> 4
            else -> 1
        }
        val keyboardOptionsValue = V.c0_2(
            capitalizationValue,
            autoCorrect,
            keyboardTypeValue,
            imeActionValue,
            null,
            null
        )

        composerImpl.Y(5004770)
        val valueChanged = composerImpl.h(value)
        var defaultActionValue = composerImpl.L()
        if (valueChanged || defaultActionValue === empty) {
            // The fallback action captures value and is rebuilt whenever h reports value changed.
            // All six keyboard handlers take it as an input.
            defaultActionValue = b2_2(value, 2)
            composerImpl.j0(defaultActionValue)
        }
        val defaultKeyboardAction = defaultActionValue as ok.a_2<*>
        composerImpl.p(false)

        // One handler per keyboard action, all forwarding to onKeyboardActionTriggered
        composerImpl.Y(-1633490746)
        // Computed once and shared by all six handlers, because onKeyboardActionTriggered's status
        // sits in bits 16 to 18 of changed1. After the xor, a result above 131072 lets f decide,
        // while a raw status of 0x20000 counts as changed without calling it.
        val keyboardActionFlags = changed1 and 0x70000 xor 0x30000
        val doneChanged = (keyboardActionFlags > 131072 && composerImpl.f(onKeyboardActionTriggered) ||
            (changed1 and 0x30000) == 131072) or composerImpl.f(defaultKeyboardAction)
        var doneValue = composerImpl.L()
        if (doneChanged || doneValue === empty) {
            // The third argument, 0 to 5, is the only difference between the six handlers. V.b0_2
            // receives them in the order done, go, next, previous, search, send, matching that
            // numbering.
            doneValue = Ti.m_2(onKeyboardActionTriggered, defaultKeyboardAction, 0)
            composerImpl.j0(doneValue)
        }
        val doneAction = doneValue as Function1<Any?, Any?>
        composerImpl.p(false)
        composerImpl.Y(-1633490746)
        val goChanged = (keyboardActionFlags > 131072 && composerImpl.f(onKeyboardActionTriggered) ||
            (changed1 and 0x30000) == 131072) or composerImpl.f(defaultKeyboardAction)
        var goValue = composerImpl.L()
        if (goChanged || goValue === empty) {
            goValue = Ti.m_2(onKeyboardActionTriggered, defaultKeyboardAction, 1)
            composerImpl.j0(goValue)
        }
        val goAction = goValue as Function1<Any?, Any?>
        composerImpl.p(false)
        composerImpl.Y(-1633490746)
        val nextChanged = (keyboardActionFlags > 131072 && composerImpl.f(onKeyboardActionTriggered) ||
            (changed1 and 0x30000) == 131072) or composerImpl.f(defaultKeyboardAction)
        var nextValue = composerImpl.L()
        if (nextChanged || nextValue === empty) {
            nextValue = Ti.m_2(onKeyboardActionTriggered, defaultKeyboardAction, 2)
            composerImpl.j0(nextValue)
        }
        val nextAction = nextValue as Function1<Any?, Any?>
        composerImpl.p(false)
        composerImpl.Y(-1633490746)
        val previousChanged = (keyboardActionFlags > 131072 && composerImpl.f(onKeyboardActionTriggered) ||
            (changed1 and 0x30000) == 131072) or composerImpl.f(defaultKeyboardAction)
        var previousValue = composerImpl.L()
        if (previousChanged || previousValue === empty) {
            previousValue = Ti.m_2(onKeyboardActionTriggered, defaultKeyboardAction, 3)
            composerImpl.j0(previousValue)
        }
        val previousAction = previousValue as Function1<Any?, Any?>
        composerImpl.p(false)
        composerImpl.Y(-1633490746)
        val searchChanged = (keyboardActionFlags > 131072 && composerImpl.f(onKeyboardActionTriggered) ||
            (changed1 and 0x30000) == 131072) or composerImpl.f(defaultKeyboardAction)
        var searchValue = composerImpl.L()
        if (searchChanged || searchValue === empty) {
            searchValue = Ti.m_2(onKeyboardActionTriggered, defaultKeyboardAction, 4)
            composerImpl.j0(searchValue)
        }
        val searchAction = searchValue as Function1<Any?, Any?>
        composerImpl.p(false)
        composerImpl.Y(-1633490746)
        val sendChanged = (keyboardActionFlags > 131072 && composerImpl.f(onKeyboardActionTriggered) ||
            (changed1 and 0x30000) == 131072) or composerImpl.f(defaultKeyboardAction)
        var sendValue = composerImpl.L()
        if (sendChanged || sendValue === empty) {
            sendValue = Ti.m_2(onKeyboardActionTriggered, defaultKeyboardAction, 5)
            composerImpl.j0(sendValue)
        }
        val sendAction = sendValue as Function1<Any?, Any?>
        composerImpl.p(false)
        val keyboardActions = V.b0_2(doneAction, goAction, nextAction, previousAction, searchAction, sendAction)

        // u2_2.b converts the modifier list with the scope's c, b and d members and status bits
        // from changed shifted right by 18. The result is passed to M0.d_2.k with the requester,
        // and then to M0.d_2.t with the focus-change handler below, in that order.
        val focusModifier = M0.d_2.k(
            u2_2.b(modifier, scope.c, scope.b, scope.d, composerImpl, changed shr 18 and 0xe or 0x40),
            focusRequester
        )
        composerImpl.Y(5004770)
        // onFocusChange's status sits under 0xe000 of changed1. The test has the same shape as the
        // command tests, scaled by 0x1000.
        val focusChangeChanged = (changed1 and 0xe000 xor 0x6000) > 16384 && composerImpl.f(onFocusChange) ||
            (changed1 and 0x6000) == 16384
        var focusChangeValue = composerImpl.L()
        if (focusChangeChanged || focusChangeValue === empty) {
            focusChangeValue = o0_2(onFocusChange, 12)
            composerImpl.j0(focusChangeValue)
        }
        val focusChangeHandler = focusChangeValue as Function1<Any?, Any?>
        composerImpl.p(false)
        val textFieldModifier = M0.d_2.t(focusModifier, focusChangeHandler)
        // This Y and its p(false) run whichever way multiline goes, so the nesting of groups stays
        // the same in both cases.
        composerImpl.Y(-627691103)
        // Only multiline fields pass a requester block to r0.h_2.g. Its key is the constant A_2.a
        // rather than any input, and the block is cached with no input checks.
        if (multiline) {
            composerImpl.Y(5004770)
            var requestFocusValue = composerImpl.L()
            if (requestFocusValue === empty) {
                requestFocusValue = Ti.p_2(focusRequester, null, 1)
                composerImpl.j0(requestFocusValue)
            }
            val requestFocusBlock = requestFocusValue as Function2<Any?, Any?, Any?>
            composerImpl.p(false)
            r0.h_2.g(A_2.a, requestFocusBlock, composerImpl)
        }
        composerImpl.p(false)

        // A non-String value, null included, becomes empty text, so length is 0.
        val textContent: String = value.c.value as? String ?: ""
        val length: Int = textContent.length
        val selectionMap: Map<*, *>? = selection.c.value as? Map<*, *>
        // A missing map, a missing key or a non-Number entry gives 0. A number goes through toInt,
        // so 3.9 becomes 3, and is then passed to xd.a_2.g with bounds 0 and length.
        val startValue: Number? = selectionMap?.get("start") as? Number
        val start: Int = if (startValue != null) xd.a_2.g(startValue.toInt(), 0, length) else 0
        val endValue: Number? = selectionMap?.get("end") as? Number
        val end: Int = if (endValue != null) xd.a_2.g(endValue.toInt(), 0, length) else 0
        // Start and end are packed into one Long by D_2.b, and that Long is the range compared
        // below.
        val selectionRange: Long = D_2.b(start, end)
        composerImpl.Y(1849434622)
        var textFieldStateValue = composerImpl.L()
        // The holder is created only once, from the first text and range seen. Later calls reach
        // the same object through L.
        if (textFieldStateValue === empty) {
            textFieldStateValue = r0.h_2.v(x_2(textContent, selectionRange, 4))
            composerImpl.j0(textFieldStateValue)
        }
        val textFieldState = textFieldStateValue as c0_2
        composerImpl.p(false)
        // Resyncs the holder when its text differs from value's text, or when L_2.c on the stored
        // and new ranges returns false. Changes made to value or selection from outside therefore
        // replace what the holder has; when both match, it is left alone.
        if ((textFieldState.value as x_2).a.b != textContent ||
            !L_2.c((textFieldState.value as x_2).b, selectionRange)
        ) {
            textFieldState.value = x_2(textContent, selectionRange, 4)
        }

        composerImpl.Y(-1224400529)
        // The handler captures six inputs. Bit tests read textHandle from 0x1c00 of changed,
        // onSelectionChanged from 0x380000 of changed1 and onValueChanged from 0x1c00 of changed1.
        // selection, value and onFinish go through h. A change in any of them rebuilds the
        // handler.
        val valueChangeInputsChanged =
            ((changed and 0x1c00 xor 0xc00) > 2048 && composerImpl.f(textHandle) || (changed and 0xc00) == 2048) or
                composerImpl.h(selection) or
                ((0x380000 and changed1 xor 0x180000) > 1048576 && composerImpl.f(onSelectionChanged) ||
                    (0x180000 and changed1) == 1048576) or
                composerImpl.h(value) or
                ((changed1 and 0x1c00 xor 0xc00) > 2048 && composerImpl.f(onValueChanged) ||
                    (changed1 and 0xc00) == 2048) or
                composerImpl.h(onFinish)
        var valueChangeValue = composerImpl.L()
        if (valueChangeInputsChanged || valueChangeValue === empty) {
            valueChangeValue = Ti.n(
                textHandle,
                textFieldState,
                selection,
                onSelectionChanged,
                value,
                onValueChanged,
                onFinish
            )
            composerImpl.j0(valueChangeValue)
        }
        val onValueChange = valueChangeValue as Function1<Any?, Any?>
        composerImpl.p(false)
        // Read after the resync above, so the returned object carries the current text and range.
        val textFieldValue = textFieldState.value as x_2
        val textField = J6.c_2()
        textField.a = textFieldValue
        textField.b = onValueChange
        textField.c = keyboardOptionsValue
        textField.d = keyboardActions
        textField.e = textFieldModifier
        composerImpl.p(false)
        return textField
    }

    /**
     * Each child is translated with a context derived through rootContext.b from the parent's view
     * info and the child's position, 0, 1, 2 and so on within the capped list. An element that is
     * not a g_2 fails the cast.
     */
    fun addChildViews(
        rv: RemoteViews,
        rootContext: G0_2,
        parentViewInfo: G2.c0_2,
        children: List<*>
    ) {
        // At most ten children are translated
        ak.n.a1(10, children).forEachIndexed { index, child ->
            applyElement(rv, rootContext.b(parentViewInfo, index), child as g_2)
        }
    }

    /**
     * Sums the elevation of every ancestor that is a View and stops at the first parent that is
     * not; parents at 2f and 4f give 6f. Nothing happens unless drawable.b.c is non-null with a_3
     * set. Even then, m and the call to o() change only when the sum differs, so repeated calls on
     * an unchanged tree do nothing.
     */
    fun setParentAbsoluteElevation(view: View, drawable: Ma.i_2) {
        val elevationOverlay = drawable.b.c
        if (elevationOverlay != null && elevationOverlay.a_3) {
            var parent = view.parent
            var elevation = 0.0f
            while (parent is View) {
                elevation += parent.elevation
                parent = parent.parent
            }
            val state = drawable.b
            if (state.m != elevation) {
                state.m = elevation
                drawable.o()
            }
        }
    }

    /**
     * Scales each component by the same factor; scalar 2 turns (1.5, -3) into 3.0 and -6.0 before
     * h_2.a.
     */
    fun timesScalar(offset: Long, scalar: Float): Long {
        return h_2.a(
            getOffsetX(offset) * scalar,
            getOffsetY(offset) * scalar
        )
    }

    /**
     * Reads the whole stream into a deque of buffers and joins them with combineBuffers. The first
     * buffer is 128 bytes because highestOneBit(0) is 0 and the max and min clamps then give 128.
     * Sizes quadruple below 4096 and double after that: 128, 512, 2048, 8192, 16384. The total is
     * capped at 2147483639 bytes.
     */
    @Throws(IOException::class)
    fun toByteArray(input: com.google.firebase.messaging.d_2): ByteArray {
        val buffers = ArrayDeque<ByteArray>(20)
        var bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))
        var totalLength = 0
        // Each buffer is completely filled before the next is allocated, which combineBuffers
        // depends on. Only the last buffer can be partly filled or left untouched.
        while (totalLength < 2147483639) {
            // The last chunk is shortened so totalLength never passes the cap.
            val chunkSize = Math.min(bufferSize, 2147483639 - totalLength)
            val buffer = ByteArray(chunkSize)
            buffers.add(buffer)
            var offset = 0
            while (offset < chunkSize) {
                // A read may return fewer bytes than asked, so the inner loop keeps filling the
                // same buffer from the new offset.
                val read = input.read(buffer, offset, chunkSize - offset)
                // End of stream returns at once. For example, 428 bytes fill the 128-byte buffer
                // plus 300 bytes of the 512-byte one, and totalLength is 428.
                if (read == -1) {
                    return combineBuffers(buffers, totalLength)
                }
                offset += read
                totalLength += read
            }
            // The next size is computed in Long so the multiplication cannot overflow Int, then
            // brought back into Int range.
            val nextSize = bufferSize.toLong() * (if (bufferSize < 4096) 4 else 2)
            bufferSize = if (nextSize > 2147483647L) {
                Int.MAX_VALUE
            } else if (nextSize < -2147483648L) {
                Int.MIN_VALUE
            } else {
                nextSize.toInt()
            }
        }
        // At the cap, one more byte is probed. Any further data throws OutOfMemoryError; input of
        // exactly the cap size is returned whole.
        if (input.read() != -1) {
            throw OutOfMemoryError("input is too large to fit in a byte array")
        }
        return combineBuffers(buffers, 2147483639)
    }

    /**
     * When either.b(0) is true, the value from either.a(0) converts itself as the default variant.
     * Otherwise spacedBy of the custom variant is truncated by toInt (8.7 becomes 8) and passed to
     * L.l_2.g, and L.l_2.a is returned when spacedBy is null. A value of the wrong type fails its
     * cast.
     */
    fun toHorizontalArrangement(either: Either<*, *>): L.i_2 {
        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HorizontalArrangementDefault::class.java)
        if (either.b(0)) {
            return (either.a(0) as HorizontalArrangementDefault).toComposeArrangement()
        }
        val spacedBy = (either.a(1) as HorizontalArrangementCustom).spacedBy
        if (spacedBy != null) {
            return L.l_2.g(spacedBy.toInt())
        }
        return L.l_2.a
    }

    /**
     * Mirrors toHorizontalArrangement for the vertical types, except that a null spacedBy falls
     * back to L.l_2.c.
     */
    fun toVerticalArrangement(either: Either<*, *>): L.k_2 {
        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VerticalArrangementDefault::class.java)
        if (either.b(0)) {
            return (either.a(0) as VerticalArrangementDefault).toComposeArrangement()
        }
        val spacedBy = (either.a(1) as VerticalArrangementCustom).spacedBy
        if (spacedBy != null) {
            return L.l_2.g(spacedBy.toInt())
        }
        return L.l_2.c
    }

    /**
     * Maps each axis code to gravity bits and ORs the two. Horizontal 0, 1 and 2 give 8388611, 1
     * and 8388613; vertical 0, 1 and 2 give 48, 16 and 80. Any other code is logged and keeps the
     * value for 0. Example: horizontal 1 with vertical 2 returns 1 or 80, which is 81.
     */
    fun toGravity(alignment: L2.c_2): Int {
        val horizontal = alignment.a
        var horizontalGravity = 8388611
        if (horizontal != 0) {
            if (horizontal == 2) {
                horizontalGravity = 8388613
            } else if (horizontal == 1) {
                horizontalGravity = 1
            } else {
                Log.w("GlanceAppWidget", "Unknown horizontal alignment: " + L2.a_2.b(horizontal))
            }
        }
        val vertical = alignment.b
        var verticalGravity = 48
        if (vertical != 0) {
            if (vertical == 2) {
                verticalGravity = 80
            } else if (vertical == 1) {
                verticalGravity = 16
            } else {
                Log.w("GlanceAppWidget", "Unknown vertical alignment: " + L2.b_2.b(vertical))
            }
        }
        return horizontalGravity or verticalGravity
    }

    /**
     * Converts recursively. A j_2 becomes fi.a_2 with each argument converted in order, and any
     * other zj.k_2 becomes fi.b_2 without arguments. The value zj.l_2.a becomes fi.c_2.a, and
     * anything else throws C2.A_2.
     */
    fun toTypeDescriptor(type: zj.m_2): fi.d_2 {
        if (type is zj.k_2) {
            if (type is j_2) {
                val typeClass = type.a.a
                val nullable = type.b
                val kind = type.c
                val arguments = type.d
                val converted = ArrayList<fi.d_2>(ak.o.f0(arguments, 10))
                for (argument in arguments) {
                    converted.add(toTypeDescriptor(argument as zj.m_2))
                }
                return fi.a_2(typeClass, nullable, kind, converted)
            }
            return fi.b_2(type.a.a, type.b, type.c)
        }
        if (type != zj.l_2.a) {
            throw C2.A_2(false)
        }
        return fi.c_2.a
    }

    /**
     * A null record gives M_2.d. Otherwise each absent field falls back: color to O0.u_2.g, font
     * size, letter spacing and line height to F1.o.c, and alignment to 0. The font family is null
     * when context is null. The three size values are built by q5.j_2.F with 4294967296L, the same
     * constant applyElement's text branch requires in a font size.
     */
    fun toTextStyle(record: TextFieldTextStyleRecord?, context: ReactApplicationContext?): M_2 {
        if (record == null) {
            return M_2.d
        }
        val color = wf.g_2.i(record.color)
        val colorValue = color?.a ?: O0.u_2.g
        val fontSize = record.fontSize
        val fontSizeValue = if (fontSize != null) q5.j_2.F(4294967296L, fontSize) else F1.o.c
        val fontWeight: TextFontWeight? = record.fontWeight
        val composeFontWeight = fontWeight?.toComposeFontWeight()
        val fontFamily = if (context != null) qk.a_2.J(context, record.fontFamily) else null
        val letterSpacing = record.letterSpacing
        val letterSpacingValue = if (letterSpacing != null) q5.j_2.F(4294967296L, letterSpacing) else F1.o.c
        val lineHeight = record.lineHeight
        val lineHeightValue = if (lineHeight != null) q5.j_2.F(4294967296L, lineHeight) else F1.o.c
        val textAlign: TextAlignType? = record.textAlign
        val textAlignValue = if (textAlign != null) textAlign.toComposeTextAlign() else 0
        // The constructor is positional with many nulls and zeros, so editing one argument must
        // keep every other position in place.
        return M_2(
            colorValue,
            fontSizeValue,
            composeFontWeight,
            null,
            fontFamily,
            letterSpacingValue,
            0L,
            null,
            null,
            textAlignValue,
            0,
            lineHeightValue,
            0,
            16613208
        )
    }

    /**
     * Translates one element by its runtime type. L2.j_2, L2.l_2 and L2.k_2 build container views
     * through i0_2.b and recurse into their children with addChildViews. P2.a_2, L2.m_2, E2.h_2
     * and C_2 build a single view through i0_2.c. A G2.D_2 passes its only child back into this
     * method, and any other type throws.
     */
    fun applyElement(views: RemoteViews, translationContext: G0_2, element: g_2) {
        // Row and column branches look for r_2.O in their modifiers; when it is present, API 31
        // and later use the radio layouts.
        val selectableGroup = r_2.O
        if (element is L2.j_2) {
            val children = element.b
            val size = children.size
            val modifier = element.c
            val alignment = element.d
            val horizontal = alignment.a
            val horizontalAlignment = L2.a_2(horizontal)
            val vertical = alignment.b
            val verticalAlignment = L2.b_2(vertical)
            val viewInfo = i0_2.b(
                views,
                translationContext,
                l0_2.Box,
                size,
                modifier,
                horizontalAlignment,
                verticalAlignment
            )
            v0.a_2.b(translationContext, views, element.c, viewInfo)
            for (child in children) {
                // Each child's a() value is passed through d with G2.a_2(element.d) and stored
                // back with child.b. This happens before addChildViews, so the children are
                // translated with it; after that call it would come too late.
                child.b(child.a().d(G2.a_2(element.d)))
            }
            addChildViews(views, translationContext, viewInfo, children)
            return
        }
        if (element is L2.l_2) {
            // Below API 31 the r_2.O marker has no effect on which layout is chosen.
            val layoutType = if (Build.VERSION.SDK_INT >= 31 && element.c.c(selectableGroup)) {
                l0_2.RadioRow
            } else {
                l0_2.Row
            }
            val children = element.b
            val size = children.size
            val modifier = element.c
            val verticalAlignment = element.e
            val viewInfo = i0_2.b(
                views,
                translationContext,
                layoutType,
                size,
                modifier,
                null,
                L2.b_2(verticalAlignment)
            )
            // In a row, d supplies the horizontal code and e the vertical one. A column stores
            // them the other way round, hence the swapped arguments there.
            views.setInt(viewInfo.a, "setGravity", toGravity(L2.c_2(element.d, element.e)))
            v0.a_2.b(
                G0_2.a(translationContext, 0, null, null, null, 0L, null, 28671),
                views,
                element.c,
                viewInfo
            )
            addChildViews(views, translationContext, viewInfo, children)
            if (element.c.c(selectableGroup) && !children.isEmpty()) {
                for (child in children) {
                }
            }
        } else if (element is L2.k_2) {
            val layoutType = if (Build.VERSION.SDK_INT >= 31 && element.c.c(selectableGroup)) {
                l0_2.RadioColumn
            } else {
                l0_2.Column
            }
            val children = element.b
            val size = children.size
            val modifier = element.c
            val horizontalAlignment = element.e
            val viewInfo = i0_2.b(
                views,
                translationContext,
                layoutType,
                size,
                modifier,
                L2.a_2(horizontalAlignment),
                null
            )
            views.setInt(viewInfo.a, "setGravity", toGravity(L2.c_2(element.e, element.d)))
            v0.a_2.b(
                G0_2.a(translationContext, 0, null, null, null, 0L, null, 28671),
                views,
                element.c,
                viewInfo
            )
            addChildViews(views, translationContext, viewInfo, children)
            if (element.c.c(selectableGroup) && !children.isEmpty()) {
                for (child in children) {
                }
            }
        } else {
            var adjustViewBounds = false
            if (element is P2.a_2) {
                val viewInfo = i0_2.c(views, translationContext, l0_2.Text, element.d)
                val viewId = viewInfo.a
                val text = element.a
                val style = element.b
                val maxLines = element.c
                val context = translationContext.a
                // Int.MAX_VALUE means no limit, so setMaxLines is sent only for a real cap.
                if (maxLines != Int.MAX_VALUE) {
                    views.setInt(viewId, "setMaxLines", maxLines)
                }
                // Without a style, only the plain text is set. Size, weight, typeface and text
                // color are applied only on the styled path.
                if (style == null) {
                    views.setTextViewText(viewId, text)
                } else {
                    val spannable = SpannableString(text)
                    val length = spannable.length
                    val fontSize = style.b
                    if (fontSize != null) {
                        // The packed size carries its unit tag in bits 32 to 39. Any tag other
                        // than 4294967296L throws before the size or the text is set.
                        val packedSize = fontSize.a
                        // Only the Sp unit type is accepted
                        if ((packedSize and 0xff00000000L) != 4294967296L) {
                            throw IllegalArgumentException("Only Sp is currently supported for font sizes")
                        }
                        views.setTextViewTextSize(viewId, TypedValue.COMPLEX_UNIT_SP, F1.o.c(packedSize))
                    }
                    val spans = ArrayList<ParcelableSpan>()
                    val fontWeight = style.c
                    if (fontWeight != null) {
                        val weight = fontWeight.a
                        // Weights 700 and 500 each pick their own appearance resource; every other
                        // weight, 400 and 900 included, uses the third.
                        val appearance = if (weight == 700) 2132017520 else if (weight == 500) 2132017522 else 2132017523
                        spans.add(TextAppearanceSpan(context, appearance))
                    }
                    // Any non-null style.d adds the rounded sans-serif typeface; its value itself
                    // is not read.
                    if (style.d != null) {
                        spans.add(TypefaceSpan("sans-serif-rounded"))
                    }
                    for (span in spans) {
                        // Every span covers the whole text.
                        spannable.setSpan(span, 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    views.setTextViewText(viewId, spannable)
                    val color = style.a
                    // A Q2.h_2 color is converted through O0.D_2.H and set directly. A Q2.i_2 goes
                    // to g2.g_2.g on API 31 and later; older APIs first resolve it with the
                    // context through Q2.b_2.a.a.
                    if (color is Q2.h_2) {
                        views.setTextColor(viewId, O0.D_2.H(color.a))
                    } else if (color is Q2.i_2) {
                        if (Build.VERSION.SDK_INT >= 31) {
                            g2.g_2.g(views, viewId, "setTextColor", color.a)
                        } else {
                            views.setTextColor(viewId, O0.D_2.H(O0.D_2.c(Q2.b_2.a.a(context, color.a))))
                        }
                    } else {
                        Log.w("GlanceAppWidget", "Unexpected text color: $color")
                    }
                }
                v0.a_2.b(translationContext, views, element.d, viewInfo)
                return
            }
            if (element is L2.m_2) {
                val viewInfo = i0_2.c(views, translationContext, l0_2.Frame, element.a)
                v0.a_2.b(translationContext, views, element.a, viewInfo)
                return
            }
            if (element is E2.h_2) {
                // contentScale 0 picks crop, 1 fit and 2 fill-bounds, each with a decorative
                // variant when b5.M_2.s returns true. Any other value is logged and stays on
                // l0_2.ImageFit.
                val decorative = b5.M_2.s(element)
                val contentScale = element.c
                var layoutType: l0_2
                if (contentScale == 0) {
                    layoutType = if (decorative) l0_2.ImageCropDecorative else l0_2.ImageCrop
                } else {
                    layoutType = l0_2.ImageFit
                    if (contentScale == 1) {
                        if (decorative) {
                            layoutType = l0_2.ImageFitDecorative
                        }
                    } else if (contentScale == 2) {
                        layoutType = if (decorative) l0_2.ImageFillBoundsDecorative else l0_2.ImageFillBounds
                    } else {
                        Log.w("GlanceAppWidget", "Unsupported ContentScale user: " + L2.i_2.a(element.c))
                    }
                }
                val viewInfo = i0_2.c(views, translationContext, layoutType, element.a)
                val viewId = viewInfo.a
                val provider = element.b
                // Only E2.a_2 providers are accepted, and their a value goes to
                // setImageViewResource.
                if (provider !is E2.a_2) {
                    throw IllegalArgumentException("An unsupported ImageProvider type was used.")
                }
                views.setImageViewResource(viewId, provider.a)
                v0.a_2.b(translationContext, views, element.a, viewInfo)
                // adjustViewBounds becomes true only for contentScale 1, and only when the width
                // dimension equals Q2.f_2.a or, failing that, the height does. A fixed width with
                // that height gives true; fixed on both axes gives false. The flag is sent in
                // every case, false included.
                if (element.c == 1) {
                    val width = element.a.a(null, J2.a_2.b) as L2.t_2?
                    val widthDimension = width?.a
                    val wrapContent = Q2.f_2.a
                    if (widthDimension != wrapContent) {
                        val height = element.a.a(null, J2.a_2.c) as L2.n?
                        if (height?.a == wrapContent) {
                            adjustViewBounds = true
                        }
                    } else {
                        adjustViewBounds = true
                    }
                }
                views.setBoolean(viewId, "setAdjustViewBounds", adjustViewBounds)
                return
            }
            if (element is C_2) {
                val viewInfo = i0_2.c(views, translationContext, l0_2.LinearProgressIndicator, element.a)
                val viewId = viewInfo.a
                // element.b is multiplied by 100 and truncated against a maximum of 100, so 0.456
                // becomes 45.
                views.setProgressBar(viewId, 100, (element.b * 100).toInt(), false)
                // Both tint pairs are set only on API 31 and later; earlier versions skip every
                // tint call.
                if (Build.VERSION.SDK_INT >= 31) {
                    val color = element.c
                    if (color is Q2.h_2) {
                        g2.g_2.h(views, viewId, "setProgressTintList", ColorStateList.valueOf(O0.D_2.H(color.a)))
                    } else if (color is Q2.i_2) {
                        g2.g_2.g(views, viewId, "setProgressTintList", color.a)
                    } else {
                        Log.w("GlanceAppWidget", "Unexpected progress indicator color: $color")
                    }
                    val backgroundColor = element.d
                    if (backgroundColor is Q2.h_2) {
                        g2.g_2.h(
                            views,
                            viewId,
                            "setProgressBackgroundTintList",
                            ColorStateList.valueOf(O0.D_2.H(backgroundColor.a))
                        )
                    } else if (backgroundColor is Q2.i_2) {
                        g2.g_2.g(views, viewId, "setProgressBackgroundTintList", backgroundColor.a)
                    } else {
                        Log.w("GlanceAppWidget", "Unexpected progress indicator background color: $backgroundColor")
                    }
                }
                v0.a_2.b(translationContext, views, element.a, viewInfo)
                return
            }
            // An element that is not a G2.D_2 at this point matched no branch and throws with its
            // class name.
            if (element !is G2.D_2) {
                throw IllegalArgumentException("Unknown element type " + element.javaClass.canonicalName)
            }
            val children = element.b
            // A size box may have zero children, which adds nothing. Its single child is
            // translated in place with the same context.
            if (children.size > 1) {
                val message = "Size boxes can only have at most one child " + children.size +
                    ". The normalization of the composition tree failed."
                throw IllegalArgumentException(message.toString())
            }
            val child = ak.n.C0(children) as g_2?
            if (child != null) {
                applyElement(views, translationContext, child)
            }
        }
    }

    /**
     * Builds RemoteViews from the root layouts in op.b. If any layout is not a G2.D_2, the layout
     * from ak.n.T0 is translated alone and returned. Otherwise each size box is translated at its
     * own size and paired with a SizeF. The size mode of the box from ak.n.A0 then decides between
     * a single view, the API 31 call on all pairs, and a one-or-two-view result.
     */
    fun createRemoteViews(
        context: Context,
        widgetId: Int,
        op: s0_2,
        reqValue: e0_2?,
        builder: Int,
        componentName: ComponentName?
    ): RemoteViews {
        // Root context shared by every layout below. Each translation derives a child context from
        // it through translationContext.b with the root view's info.
        val translationContext = G0_2(
            context,
            widgetId,
            context.resources.configuration.layoutDirection == 1,
            reqValue,
            -1,
            false,
            AtomicInteger(1),
            G2.c0_2(0, 0, null, 7),
            AtomicBoolean(false),
            9205357640488583168L,
            -1,
            false,
            null,
            componentName
        )
        val layouts = op.b
        if (!layouts.isEmpty()) {
            // The loop returns at the first element that is not a G2.D_2. The size-box part below
            // therefore runs only when every element is a G2.D_2, and its casts rely on that.
            for (next in layouts) {
                if (next !is G2.D_2) {
                    val layout = ak.n.T0(layouts) as g_2
                    val rootView = i0_2.a(translationContext, layout.a(), builder)
                    val remoteViews = rootView.a
                    val childContext = translationContext.b(rootView.b, 0)
                    val backgroundSpecified = AtomicBoolean(false)
                    // Each translated tree gets its own AtomicInteger starting at 1 and its own
                    // AtomicBoolean, so neither carries over from one tree to the next.
                    applyElement(
                        remoteViews,
                        G0_2.a(childContext, 0, AtomicInteger(1), null, backgroundSpecified, 0L, null, 32447),
                        layout
                    )
                    return remoteViews
                }
            }
        }
        val first = ak.n.A0(layouts)
        val sizeMode = (first as G2.D_2).d
        val sizedViews = ArrayList<Pair<SizeF, RemoteViews>>(ak.o.f0(layouts, 10))
        for (next in layouts) {
            val size = (next as G2.D_2).c
            val rootView = i0_2.a(translationContext, next.a(), builder)
            val remoteViews = rootView.a
            val childContext = translationContext.b(rootView.b, 0)
            val backgroundSpecified = AtomicBoolean(false)
            applyElement(
                remoteViews,
                G0_2.a(childContext, 0, AtomicInteger(1), null, backgroundSpecified, size, null, 31935),
                next
            )
            // SizeF takes F1.h_2.c(size) as width and F1.h_2.b(size) as height.
            val sizeF = SizeF(F1.h_2.c(size), F1.h_2.b(size))
            sizedViews.add(Pair(sizeF, remoteViews))
        }
        // In B0_2 mode only the view picked by ak.n.T0 is returned, although every size was
        // translated.
        if (sizeMode is B0_2) {
            return (ak.n.T0(sizedViews) as Pair<*, *>).second as RemoteViews
        }
        if (sizeMode !is A0_2 && sizeMode != z0_2.a) {
            throw C2.A_2(false)
        }
        // On API 31 and later, all pairs go through z_2.e0 to G2.b_2.a.a with no count limit here.
        if (Build.VERSION.SDK_INT >= 31) {
            return G2.b_2.a.a(z_2.e0(sizedViews))
        }
        // Older APIs accept only one or two views. Two become RemoteViews(landscape, portrait),
        // the first pair as landscape and the second as portrait; a single view is returned as is.
        if (sizedViews.size != 1 && sizedViews.size != 2) {
            throw IllegalArgumentException("unsupported views size")
        }
        val viewsList = ArrayList<RemoteViews>(ak.o.f0(sizedViews, 10))
        for (pair in sizedViews) {
            viewsList.add(pair.second)
        }
        val count = viewsList.size
        if (count != 1) {
            if (count != 2) {
                throw IllegalArgumentException("There must be between 1 and 2 views.")
            }
            return RemoteViews(viewsList[0], viewsList[1])
        }
        return viewsList[0]
    }

    /**
     * Emits a dialog through l0.i_2.d, passing a dismiss wrapper, scope-converted modifiers, a
     * J1.x_2 built from props.properties and a content block from B0.i_2.f. A status word built
     * from changed decides whether all of that can be skipped.
     */
    fun BasicAlertDialog(
        scope: q_2,
        props: BasicAlertDialogProps,
        onDismissRequest: ok.a_2<*>,
        composer: n?,
        changed: Int
    ) {
        val composerImpl = composer as r0.J_2
        composerImpl.a0(-1141851281)
        var dirty: Int
        // Each parameter has a two-bit slot: scope at 0x6, props at 0x30 and onDismissRequest at
        // 0x180. A slot the caller left at zero is filled from the check: 4, 32 or 256 when it
        // returns true, and 2, 16 or 128 when it returns false.
        if ((changed and 6) == 0) {
            // Bit 8 of changed selects h instead of f for the scope check.
            val scopeChanged = if ((changed and 8) == 0) composerImpl.f(scope) else composerImpl.h(scope)
            dirty = (if (scopeChanged) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.h(props)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.h(onDismissRequest)) 256 else 128)
        }
        // 0x93 keeps bit 0 and the lower bit of each slot. 146 means the slots hold 2, 16 and 128
        // with bit 0 clear, for example dirty 2 or 16 or 128. Then, if A() also returns true, only
        // R() runs and no dialog call is made.
        if ((dirty and 0x93) == 146 && composerImpl.A()) {
            composerImpl.R()
        } else {
            composerImpl.Y(5004770)
            // The dismiss wrapper is rebuilt only when onDismissRequest's slot is 256.
            val dismissChanged = (dirty and 0x380) == 256
            var dismissValue = composerImpl.L()
            if (dismissChanged || dismissValue === m_2.a) {
                dismissValue = Li.c_2(1, onDismissRequest)
                composerImpl.j0(dismissValue)
            }
            val onDismiss = dismissValue as ok.a_2<*>
            composerImpl.p(false)
            l0.i_2.d(
                onDismiss,
                u2_2.b(props.modifiers, scope.c, scope.b, scope.d, composerImpl, 64),
                J1.x_2(
                    props.properties.dismissOnBackPress,
                    props.properties.dismissOnClickOutside,
                    props.properties.usePlatformDefaultWidth,
                    props.properties.decorFitsSystemWindows,
                    228
                ),
                B0.i_2.f(-1536362891, v_2(scope, 0), composerImpl),
                composerImpl,
                3072
            )
        }
        // Runs on both the skip path and the build path. When r() returns an object, its d
        // receives a B0.d_2 holding the original changed value and all three arguments.
        val scopeUpdate = composerImpl.r()
        if (scopeUpdate != null) {
            scopeUpdate.d = B0.d_2(changed, 5, scope, props, onDismissRequest)
        }
    }

    /**
     * A non-null normalLinkTextSize goes to setHighlightColor. A non-null color tints the
     * selection handle drawables on API 29 and later. A null argument leaves its property
     * untouched, and below API 29 only the highlight can be set.
     */
    fun setTextSelectionColors(
        richText: Yd.b_2,
        normalLinkTextSize: Int?,
        color: Int?
    ) {
        if (normalLinkTextSize != null) {
            richText.setHighlightColor(normalLinkTextSize)
        }
        if (color != null) {
            val tint: Int = color
            if (Build.VERSION.SDK_INT >= 29) {
                // Getter and setter pairs for the left, center and right selection handles
                val handleAccessors = arrayOf(
                    Pair(app.text.TextSelectHandleLeftGetter, app.text.DispatchFunction(0)),
                    Pair(app.text.TextSelectHandleGetter, app.text.DispatchFunction(1)),
                    Pair(app.text.TextSelectHandleRightGetter, app.text.DispatchFunction(2))
                )
                // Each pair is handled on its own, so a LinkageError from one getter or setter
                // skips just that handle and the rest are still tinted.
                for (pair in Ui.A_2.Q(*handleAccessors) as List<Pair<*, *>>) {
                    val getter = pair.first as Function1<Any?, Any?>
                    val setter = pair.second as Function2<Any?, Any?, Any?>
                    try {
                        val drawable = getter.invoke(richText) as Drawable?
                        if (drawable != null) {
                            // mutate returns a drawable whose state is not shared with other users
                            // of the same resource. The tint therefore lands only on this text
                            // view's handle before the setter stores it back.
                            val mutated: Drawable? = drawable.mutate()
                            if (mutated != null) {
                                mutated.setTint(tint)
                                setter.invoke(richText, mutated)
                            }
                        }
                    } catch (e: LinkageError) {
                        Log.w("TextSelectionColors", "Selection handle tint skipped: " + e.message)
                    }
                }
            }
        }
    }

    fun isViewPressed(view: View): Boolean {
        return view.isPressed
    }

    /**
     * Returns a holder first set to false and created once. The J.g_2 block receives both the
     * source and the holder. It is rebuilt when the source's status or f reports a change, and
     * r0.h_2.g runs it keyed by the source. The holder stays the same object even when the source
     * changes.
     */
    fun rememberPressedState(
        interactionSource: J.k_2,
        composer: n?,
        changed: Int
    ): c0_2 {
        val composerImpl = composer as r0.J_2
        var stateValue = composerImpl.L()
        val empty = m_2.a
        if (stateValue === empty) {
            stateValue = r0.h_2.v(false)
            composerImpl.j0(stateValue)
        }
        val state = stateValue as c0_2
        val sourceChanged = (changed and 0xe xor 6) > 4 && composerImpl.f(interactionSource) || (changed and 6) == 4
        var effectValue = composerImpl.L()
        if (sourceChanged || effectValue === empty) {
            effectValue = J.g_2(interactionSource, state, null, 0)
            composerImpl.j0(effectValue)
        }
        r0.h_2.g(interactionSource, effectValue as Function2<Any?, Any?, Any?>, composer)
        return state
    }

    /**
     * Joins the buffers from toByteArray into one array of totalLength bytes, removing them from
     * the deque as it goes. An empty deque gives an empty array, and a first buffer of exactly
     * totalLength is returned without copying. For empty input, toByteArray passes one 128-byte
     * buffer and a total of 0. remaining is then -128, copyOf returns an empty array and the loop
     * is skipped.
     */
    fun combineBuffers(buffers: ArrayDeque<ByteArray>, totalLength: Int): ByteArray {
        if (buffers.isEmpty()) {
            return ByteArray(0)
        }
        val first = buffers.remove()
        if (first.size == totalLength) {
            return first
        }
        var remaining = totalLength - first.size
        val result = Arrays.copyOf(first, totalLength)
        // Takes min(remaining, size) bytes from each buffer, so a partly filled last buffer
        // contributes only its used prefix. A total of 428 from buffers of 128 and 512 copies 300
        // bytes to offset 128.
        while (remaining > 0) {
            val buffer = buffers.remove()
            val count = Math.min(remaining, buffer.size)
            System.arraycopy(buffer, 0, result, totalLength - remaining, count)
            remaining -= count
        }
        return result
    }

    /**
     * null sorts before any value. The same reference, two nulls included, compares as 0 without
     * calling compareTo.
     */
    fun compareNullable(a: Comparable<Any?>?, b: Comparable<Any?>?): Int {
        return if (a === b) {
            0
        } else if (a == null) {
            -1
        } else if (b == null) {
            1
        } else {
            a.compareTo(b)
        }
    }

    /**
     * toIndex equal to size passes; only a larger value throws, and negative values also pass this
     * check.
     */
    fun checkToIndex(toIndex: Int, size: Int) {
        if (toIndex > size) {
            throw IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").")
        }
    }

    /**
     * Type 1 gives Ma.e_2; 0 and every other value give Ma.k_2.
     */
    fun createStrategy(type: Int): R8.a_2 {
        return if (type != 0) {
            if (type != 1) {
                Ma.k_2()
            } else {
                Ma.e_2()
            }
        } else {
            Ma.k_2()
        }
    }

    /**
     * Builds C2.a_2 from config and sets its p flag to true before returning it.
     */
    fun createOptions(config: Z_2): C2.a_2 {
        val options = C2.a_2(config)
        options.p = true
        return options
    }

    /**
     * Float division on both components, so an x of 0 gives infinities or NaN rather than an
     * exception.
     */
    fun divideOffset(l1: Long, x: Float): Long {
        return h_2.a(
            getOffsetX(l1) / x,
            getOffsetY(l1) / x
        )
    }

    /**
     * Example: (1, 2) and (3, 4) give 1*3 + 2*4 = 11.
     */
    fun dotProduct(l1: Long, l2: Long): Float {
        return getOffsetX(l1) * getOffsetX(l2) + getOffsetY(l1) * getOffsetY(l2)
    }

    /**
     * The square root is taken in double and narrowed to float; (3, 4) gives 5.
     */
    fun getMagnitude(l1: Long): Float {
        return Math.sqrt(
            (getOffsetX(l1) * getOffsetX(l1) + getOffsetY(l1) * getOffsetY(l1))
                .toDouble()
        ).toFloat()
    }

    /**
     * A vk.d_2 classifier is returned as its own erasure, a vk.z_2 is erased through one of its
     * upper bounds, and any other classifier throws Jl.D_2. getJvmErasureOfType calls back into
     * this method, so the recursion follows chains of bounds until a vk.d_2 is reached.
     */
    fun getJvmErasure(classifier: vk.e_2): vk.d_2 {
        if (classifier is vk.d_2) {
            return classifier
        }
        if (classifier !is vk.z_2) {
            throw Jl.D_2("Cannot calculate JVM erasure for type: $classifier")
        }
        val upperBounds = (classifier as q0_2).b.invoke() as List<*>
        // Prefer the first bound whose classifier is a class, not an interface or annotation
        var chosen: Any? = null
        for (bound in upperBounds) {
            val type = bound as vk.y_2
            val descriptor = (type as yk.p0_2).a.v().a()
            val classDescriptor = descriptor as? Ek.e_2
            if (classDescriptor != null &&
                classDescriptor.e() != Ek.f_2.INTERFACE &&
                classDescriptor.e() != Ek.f_2.ANNOTATION_CLASS
            ) {
                chosen = bound
                break
            }
        }
        // Without a class bound, the bound from ak.n.C0 is used. If that is also null, the result
        // is the KClass of Any.
        var upperBound = chosen as vk.y_2?
        if (upperBound == null) {
            upperBound = ak.n.C0(upperBounds) as vk.y_2?
        }
        if (upperBound != null) {
            return getJvmErasureOfType(upperBound)
        }
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Any::class.java)
    }

    /**
     * A type whose l() returns null throws Jl.D_2 with the type in the message.
     */
    fun getJvmErasureOfType(type: vk.y_2): vk.d_2 {
        val classifier: vk.e_2 = type.l()
            ?: throw Jl.D_2("Cannot calculate JVM erasure for type: $type")
        return getJvmErasure(classifier)
    }

    /**
     * Returns a name only when the source is COLLECTION and the stage from ak.n.A0 is an rc.l_2;
     * every other pipeline gives null. getSourceType runs first and passes its own non-empty check
     * to c3.f_2.q.
     */
    fun getCollectionName(pipeline: Y_2): String? {
        val stages = pipeline.c
        if (getSourceType(pipeline) == mc.u_2.COLLECTION) {
            c3.f_2.q("Pipeline source is Collection but stages are empty.", !stages.isEmpty())
            val stage = ak.n.A0(stages) as rc.b0_2
            if (stage is rc.l_2) {
                return stage.c.e()
            }
        }
        return null
    }

    /**
     * Same pattern for DOCUMENTS: each document's e() is collected in array order. An empty
     * document array gives an empty result, not null.
     */
    fun getDocumentIds(pipeline: Y_2): Array<String>? {
        val stages = pipeline.c
        if (getSourceType(pipeline) == mc.u_2.DOCUMENTS) {
            c3.f_2.q("Pipeline source is Documents but stages are empty.", !stages.isEmpty())
            val stage = ak.n.A0(stages) as rc.b0_2
            if (stage is rc.p_2) {
                val documents: Array<pc.n> = stage.c
                val ids = ArrayList<String>(documents.size)
                for (document in documents) {
                    ids.add(document.e())
                }
                return ids.toTypedArray()
            }
        }
        return null
    }

    /**
     * The stage from ak.n.A0 alone decides the source. rc.l_2, rc.j_2, rc.m_2 and rc.p_2 map to
     * the four named kinds, and any other stage gives UNKNOWN. c3.f_2.q receives the non-empty
     * condition before that stage is read.
     */
    fun getSourceType(pipeline: Y_2): mc.u_2 {
        val stages = pipeline.c
        c3.f_2.q("Pipeline must have at least one stage to determine its source.", !stages.isEmpty())
        val stage = ak.n.A0(stages) as rc.b0_2
        if (stage is rc.l_2) {
            return mc.u_2.COLLECTION
        }
        if (stage is rc.j_2) {
            return mc.u_2.COLLECTION_GROUP
        }
        if (stage is rc.m_2) {
            return mc.u_2.DATABASE
        }
        if (stage is rc.p_2) {
            return mc.u_2.DOCUMENTS
        }
        return mc.u_2.UNKNOWN
    }

    // The x value is stored in the upper 32 bits of the packed long
    fun getOffsetX(l: Long): Float {
        // shr 32 brings the high half down and toInt drops the rest. The bits are then
        // reinterpreted as a float, not converted numerically.
        return java.lang.Float.intBitsToFloat((l shr 32).toInt())
    }

    // The y value is stored in the lower 32 bits of the packed long
    fun getOffsetY(l: Long): Float {
        // The mask keeps only the low half, so the bits of the high half cannot leak into y.
        return java.lang.Float.intBitsToFloat((l and 0xFFFFFFFFL).toInt())
    }

    /**
     * A null context or a null package manager gives false without calling v.A_2.a.
     */
    fun hasSystemFeature(context: Context?): Boolean {
        return context != null && context.packageManager != null && v.A_2.a(context.packageManager)
    }

    /**
     * Synchronized on the object so the two cache fields change together. The cached answer is
     * reused only when one exists and the application context is the same instance. Otherwise it
     * is recomputed: through PackageManager.isInstantApp when R9.b_2.d() is true, or else by
     * trying to load a runtime class, where ClassNotFoundException means false.
     */
    @Synchronized
    @SuppressLint("NewApi")
    fun isInstantApp2(context: Context): Boolean {
        val applicationContext = context.applicationContext
        val previousContext = cachedContext
        if (previousContext != null) {
            val cached = cachedInstantApp
            if (cached != null && previousContext === applicationContext) {
                return cached
            }
        }
        // Cleared first, so if loadClass throws anything other than ClassNotFoundException, the
        // cache holds null and cachedContext keeps its old value. The next call then recomputes.
        cachedInstantApp = null
        if (R9.b_2.d()) {
            cachedInstantApp = applicationContext.packageManager.isInstantApp
        } else {
            try {
                context.classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                cachedInstantApp = true
            } catch (e: ClassNotFoundException) {
                cachedInstantApp = false
            }
        }
        // Stored after the answer, so a cache hit always pairs an answer with the context it was
        // computed for.
        cachedContext = applicationContext
        return cachedInstantApp!!
    }

    /**
     * An empty array returns initial. initial also acts as a floor, so [1, 5] with 7 gives 7.
     */
    fun maxOf(values: IntArray, initial: Int): Int {
        var result = initial
        for (value in values) {
            result = Math.max(result, value)
        }
        return result
    }

    /**
     * Component-wise difference; (3, 4) minus (1, 1) passes 2.0 and 3.0 to h_2.a.
     */
    fun minusOffset(l1: Long, l2: Long): Long {
        return h_2.a(
            getOffsetX(l1) - getOffsetX(l2),
            getOffsetY(l1) - getOffsetY(l2)
        )
    }

    /**
     * Reuses an instance from t8.p_2.P.c() when it returns one, and allocates otherwise.
     * MotionEvent.obtain copies the incoming event, so the caller may recycle its own event
     * afterwards. Each field is assigned here, with c reset to 0, so values from an earlier use
     * are overwritten.
     */
    fun obtainEvent(
        eventName: String?,
        eventId: Int,
        eventState: t8.o,
        event: MotionEvent,
        surfaceWithSources: ArrayList<*>?
    ): t8.p_2 {
        var pointerEvent = t8.p_2.P.c() as t8.p_2?
        if (pointerEvent == null) {
            pointerEvent = t8.p_2()
        }
        pointerEvent.init(eventState.d, eventId, event.eventTime)
        pointerEvent.b = eventName
        pointerEvent.a = MotionEvent.obtain(event)
        pointerEvent.c = 0
        pointerEvent.e = eventState
        pointerEvent.f = surfaceWithSources
        return pointerEvent
    }

    fun onAudioMixingModeChanged(
        player: VideoPlayer,
        audioMixingMode: AudioMixingMode
    ) {
    }

    fun onPlayerStatusChanged(player: VideoPlayer, status: PlayerStatus) {}
}
