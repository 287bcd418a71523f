/*
 * Packs many unrelated one-argument actions into one Function1, with kind picking the branch. Both
 * the captured styleNode and the argument are cast to that branch's types, so a mismatched pair
 * fails with ClassCastException. Kinds 0 through 28 each have their own case, and every other kind
 * runs the final update-response branch. Some branches return Unit for their side effects; others
 * return a string, number, Boolean or built object. The kind 14 constructor nests one
 * DispatchLambda inside another, and the outer one calls the inner one for each matching node.
 */
package app.ui

import O0.P_2

import V.S_2
import V.w0_2

import Ze.t_2

import Zl.M_2

import android.graphics.drawable.Drawable
import android.text.Editable
import android.util.Log

import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import com.canhub.cropper.CropImageActivity
import com.facebook.react.bridge.ReactContext
import com.facebook.react.fabric.mounting.MountItemDispatcher
import com.facebook.react.fabric.mounting.mountitems.DispatchCommandMountItem
import com.facebook.react.uimanager.events.EventDispatcher
import com.swmansion.reanimated.NativeProxy

import updates.O_2
import updates.Q_2

import ef.s_2

import f0.W_2
import f0.a0_2

import g1.z_2

import i1.G0_2

import app.dispatch4.G_2
import app.dispatch4.H_2
import app.dispatch4.I_2

import q1.C_2

/**
 * DispatchLambda
 *
 * 여러 개의 한 인자 람다를 하나의 클래스로 담습니다.
 * [kind]에 따라 캡처한 값([styleNode])과 인자로 서로 다른 작업을 수행합니다.
 */
class DispatchLambda : Function1<Any?, Any?> {
    /**
     * This is not validated, so a value outside 0 to 28 silently selects the last branch.
     */
    val kind: Int
    val styleNode: Any?

    constructor(styleNode: DispatchLambda, ignored: B4.h_2) {
        // Kind 14 keeps the inner DispatchLambda that its branch calls with each matched node's U.
        kind = 14
        this.styleNode = styleNode
    }

    constructor(styleNode: Any?, kind: Int) {
        this.kind = kind
        this.styleNode = styleNode
    }

    override fun invoke(resolver: Any?): Any? {
        return when (kind) {
            0 -> {
                val currentNode = styleNode as StyleOuterNode
                val styleUpdater = resolver as P_2

                // l1 is read with argument 4, and its eleven values are forwarded one per setter
                // to the updater, ending with o0 and p0.
                val layoutProps = StyleOuterNode.l1(currentNode, 4)
                styleUpdater.c(layoutProps.q0)
                styleUpdater.m(layoutProps.r0)
                styleUpdater.n(layoutProps.s0)
                styleUpdater.w(layoutProps.t0)
                styleUpdater.y(layoutProps.u0)
                styleUpdater.j(layoutProps.v0)
                styleUpdater.k(layoutProps.w0)
                styleUpdater.l(layoutProps.x0)
                styleUpdater.v(layoutProps.y0)
                styleUpdater.f(layoutProps.o0)
                styleUpdater.q(layoutProps.p0)
                Unit
            }
            1 -> {
                val owner = styleNode as Ui.d_2
                val currentLauncher = resolver as cj.e_2
                // Each call overwrites whatever was stored at owner.r.l with the latest argument.
                owner.r.l = currentLauncher
                Unit
            }
            2 -> {
                val handle = styleNode as j0.o
                val semantics = resolver as C_2
                // Adds one semantics entry under I_2.c holding the Cursor value, handle.a(),
                // Middle and true.
                semantics.a(I_2.c, H_2(S_2.Cursor, handle.a(), G_2.Middle, true))
                Unit
            }
            3 -> {
                val scrollState = styleNode as w0_2
                var delta = resolver as Float
                val current = scrollState.a
                val next = current.g() + delta
                val max = scrollState.b
                // 결과 값이 0 이상, 최댓값 이하가 되도록 변화량을 자릅니다.
                if (next > max.g()) {
                    delta = max.g() - current.g()
                } else if (next < 0.0f) {
                    delta = -current.g()
                }
                current.h(current.g() + delta)
                // Returns the delta actually applied. For example, value 90, max 100 and delta 20
                // give 10 and end at 100; value 5 and delta -8 give -5 and end at 0.
                delta
            }
            4 -> {
                val activity = styleNode as CropImageActivity
                activity.A()
                Unit
            }
            5 -> {
                val serializer = styleNode as Zc.I_2
                val ex = resolver as o2.b_2
                // Logs the exception, then returns a new Zc.H_2 built from serializer.a.a(null)
                // instead of rethrowing.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", ex)
                Zc.H_2(serializer.a.a(null), null, null)
            }
            6 -> {
                val view = styleNode as Ze.o
                val value = resolver as Int
                // The binding is looked up by view.i.c with the first entry of Ze.o.j; when it is
                // null, no event is dispatched and the int argument is dropped.
                val binding = view.i.c(view, Ze.o.j[0]) as t_2?
                if (binding != null) {
                    (binding.c as EventDispatcher)
                        .c(Ze.m_2(com.facebook.react.uimanager.P_2.i(binding.b as ReactContext), binding.a, value))
                }
                Unit
            }
            7 -> {
                val serializer = styleNode as M_2
                val builder = resolver as Xl.a_2
                // Copies the serializer's b into the builder, replacing any earlier value.
                builder.b = serializer.b
                Unit
            }
            8 -> {
                // Builds a label from g(index), a colon and a space, then i(index).b().
                val index = resolver as Int
                (styleNode as Xl.e_2).g(index) + ": " + (styleNode as Xl.e_2).i(index).b()
            }
            9 -> {
                val drawable = styleNode as Drawable
                val drawScope = resolver as Q0.d_2
                val canvas = drawScope.q0().w()
                // 크기 값의 상위 32비트는 너비, 하위 32비트는 높이입니다.
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((drawScope.g() shr 32).toInt()).toInt(),
                    Float.fromBits((drawScope.g() and 0xffffffffL).toInt()).toInt()
                )
                // Bounds are set before drawing, and each float is truncated by toInt, so a 99.7
                // by 50.2 size gives bounds 0, 0, 99, 50.
                drawable.draw(O0.c_2.a(canvas))
                Unit
            }
            // Printing a marker for the collection itself avoids endless recursion when it
            // contains itself.
            10 -> if (resolver === (styleNode as ak.a_2)) "(this Collection)" else resolver.toString()
            11 -> {
                val map = styleNode as ak.f_2
                val entry = resolver as Map.Entry<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // The same self-reference guard is applied to key and value separately, producing
                // key=value.
                val withKey = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                withKey.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            12 -> {
                val node = styleNode as b0.c_2
                val menuBuilder = resolver as X.a_2
                // Calls node.W with the builder and the composition local value read from the
                // node.
                node.W.invoke(menuBuilder, i1.l_2.h(node, AndroidCompositionLocals_androidKt.b))
                Unit
            }
            13 -> {
                // Applies the argument function to the captured builder and discards its return
                // value.
                val menuBuilder = styleNode as X.a_2
                (resolver as Function1<Any?, Any?>).invoke(menuBuilder)
                Unit
            }
            14 -> {
                val callback = styleNode as DispatchLambda
                val node = resolver as G0_2
                // Any other node type is rejected with an exception; for a matching node, the
                // inner lambda runs and true is returned.
                if (node !is b0.a_2) {
                    throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
                callback.invoke(node.U)
                true
            }
            15 -> {
                val writer = styleNode as bm.q_2
                val node = resolver as am.m_2
                writer.N(node, ak.n.I0(writer.a) as String)
                Unit
            }
            16 -> {
                val state = styleNode as c0.c_2
                J1.a_2(state, 10)
            }
            17 -> {
                val toolbar = styleNode as cf.c_2
                val result = resolver as Xe.c_2
                // There are three outcomes: Xe.b_2.a does nothing, an Xe.a_2 sets the back icon
                // and calls j() only while p0 is false, and any other result throws.
                if (result != Xe.b_2.a) {
                    if (result !is Xe.a_2) {
                        throw C2.A_2(false)
                    }
                    toolbar.`setBackButtonIcon$react_native_screens_release`(result.a)
                    if (!toolbar.p0) {
                        toolbar.j()
                    }
                }
                Unit
            }
            18 -> {
                val callback = styleNode as s_2
                val drawable = resolver as Drawable?
                callback.invoke(if (drawable != null) ef.c_2(drawable) else ef.b_2.a)
                Unit
            }
            19 -> MountItemDispatcher.d(styleNode as MountItemDispatcher, resolver as DispatchCommandMountItem)
            20 -> NativeProxy.f(styleNode as NativeProxy, resolver as ok.a_2<*>)
            // Returns the negation of x applied to the character at the given index.
            21 -> !com.facebook.imagepipeline.nativecode.c_2.x((styleNode as Editable).get(resolver as Int))
            22 -> {
                (styleNode as f0.M_2).a(resolver as y1.g_2)
                Unit
            }
            23 -> {
                val state = styleNode as W_2
                val coordinates = resolver as z_2
                // A missing bounds value falls back to N0.c_2.e, but missing text coordinates call
                // K.a_2.d and then throw.
                var bounds = state.a0.x.getValue() as N0.c_2?
                if (bounds == null) {
                    bounds = N0.c_2.e
                }
                val textCoordinates = state.Y.e()
                if (textCoordinates == null) {
                    K.a_2.d("Required value was null.")
                    throw C2.A_2(6)
                }
                b0.h_2.e(bounds, textCoordinates, coordinates)
            }
            24 -> {
                val mimeTypes = styleNode as a0_2
                val clipDescription = (resolver as K0.d_2).a.getClipDescription()
                val iterable = mimeTypes.invoke() as Iterable<*>
                // 지원하는 형식 중 하나라도 드래그 데이터에 있으면 true를 반환합니다.
                if (iterable !is Collection<*> || !iterable.isEmpty()) {
                    for (item in iterable) {
                        val mimeType = item as E.a_2
                        if (mimeType != E.a_2.c
                            && (clipDescription == null || !clipDescription.hasMimeType(mimeType.a))) {
                            continue
                        }
                        return true
                    }
                }
                false
            }
            25 -> {
                val span = styleNode as ge.a_2
                val blockRange = resolver as he.a_2
                val formatter = span.a.getFormatter()
                val blockType = blockRange.a
                // A block type with no registered formatter, or a formatter returning null, yields
                // an empty string.
                val blockFormatter = formatter.c.get(blockType) as je.a_2?
                if (blockFormatter != null) {
                    val text = blockFormatter.c(blockRange)
                    if (text != null) {
                        return text
                    }
                }
                ""
            }
            26 -> {
                // The argument function's result must be a Boolean, since it is cast and returned.
                val view = styleNode as gh.q_2
                (resolver as Function1<Any?, Any?>).invoke(view) as Boolean
            }
            27 -> {
                val callback = styleNode as C3.n
                val value = resolver as Double
                // The Double is converted by jj.n before being passed to w.
                callback.w(jj.n(value))
                Unit
            }
            28 -> {
                val controller = styleNode as gj.g_2
                val updateResponse = resolver as Q_2
                val manifest = updateResponse.c
                val directive = manifest?.h
                // The checks run in order. A directive in c.h gives false, or throws unless it is
                // dj.P_2 or O_2. With no directive, a missing b gives false. Otherwise the
                // policy's u decides from the launched update, controller.i and the optional
                // metadata.
                val result: updates.OnUpdateResponseLoadedResult
                if (directive != null) {
                    if (directive !is dj.P_2 && directive !is O_2) {
                        throw C2.A_2(false)
                    }
                    result = updates.OnUpdateResponseLoadedResult(false)
                } else {
                    val updateManifest = updateResponse.b
                    if (updateManifest != null) {
                        val update = updateManifest.h
                        val policy = controller.h
                        val launched = update.d()
                        val current = controller.i
                        val extra = updateResponse.a
                        val metadata = extra?.a()
                        val shouldLoad = (policy.b as Wk.o).u(launched, current, metadata)
                        result = updates.OnUpdateResponseLoadedResult(shouldLoad)
                    } else {
                        result = updates.OnUpdateResponseLoadedResult(false)
                    }
                }
                result
            }
            else -> {
                // This follows the same decision as kind 28, but this controller type supplies the
                // policy from g and the current value from C0().
                val controller = styleNode as gj.m_2
                val updateResponse = resolver as Q_2
                val manifest = updateResponse.c
                val directive = manifest?.h
                val result: updates.OnUpdateResponseLoadedResult
                if (directive != null) {
                    if (directive !is dj.P_2 && directive !is O_2) {
                        throw C2.A_2(false)
                    }
                    result = updates.OnUpdateResponseLoadedResult(false)
                } else {
                    val updateManifest = updateResponse.b
                    if (updateManifest != null) {
                        val update = updateManifest.h
                        val policy = controller.g
                        val launched = update.d()
                        val current = controller.C0()
                        val extra = updateResponse.a
                        val metadata = extra?.a()
                        val shouldLoad = (policy.b as Wk.o).u(launched, current, metadata)
                        result = updates.OnUpdateResponseLoadedResult(shouldLoad)
                    } else {
                        result = updates.OnUpdateResponseLoadedResult(false)
                    }
                }
                result
            }
        }
    }
}
