/*
 * Static helpers for Android and React Native views sit in the companion and are exposed to Java
 * as statics: a Compose pull-to-refresh wrapper, focus and accessibility bookkeeping on view
 * trees, bitmap blurring, inset lookup, shadow and paint setup, parcel decoding, buffer pooling
 * and ASCII string helpers. The view-tree helpers share state through view tags.
 * disableFocusExcept saves each view's original focusable flag under tag 2131362371 before
 * clearing it, and restoreFocusState or resetFocusState later read that tag back.
 * tagAccessibilityOrder writes a key under tag 2131361850, which resetFocusState clears.
 * Subclasses, which can only be created inside this module, supply the abstract swap and write
 * operations.
 */
package app.ui.util

import alias.AliasEntry
import app.transition.ModifierRegistry
import holder.Holder
import insets.SystemBarInsets
import q.ProxyHandler
import scope.TextScope
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.facebook.react.bridge.CatalystInstance
import com.facebook.react.bridge.ColorPropConverter
import com.facebook.react.bridge.JSApplicationCausedNativeException
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import expo.modules.adapters.react.NativeModulesProxy
import expo.modules.ui.PullToRefreshBoxProps
import expo.modules.ui.graphics.ImageSource
import java.nio.ByteBuffer
import kotlin.math.min

/**
 * The constructor is internal, so only code in the same module can subclass this. The companion
 * needs no instance.
 */
public abstract class ViewHelper internal constructor() {

    public companion object {
        @JvmField
        @Volatile
        public var primaryHolder: Holder? =
            null

        @JvmField
        @Volatile
        public var secondaryHolder: Holder? =
            null

        @JvmField
        @Volatile
        public var tertiaryHolder: Holder? =
            null

        @JvmField
        @Volatile
        public var quaternaryHolder: Holder? =
            null

        @JvmField
        @Volatile
        public var quinaryHolder: Holder? =
            null

        @JvmField
        @Volatile
        public var senaryHolder: Holder? =
            null

        /**
         * This is a volatile flag that starts false. The same visibility rules apply as for the
         * holder fields.
         */
        @JvmField
        @Volatile
        public var initialized: Boolean =
            false

        @JvmStatic
        public fun packFloats(
            x: Float,
            y: Float
        ): Long {
            // x's raw IEEE bits go in the high 32 bits and y's in the low 32. The mask stops sign
            // extension: for x = 1.0f (0x3F800000) and y = -1.0f (0xBF800000) the result is
            // 0x3F800000BF800000. Without the mask, y would widen to 0xFFFFFFFFBF800000 and wipe
            // out x.
            return x.toRawBits().toLong() shl 32 or (y.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        /**
         * This renders a Material 3 pull-to-refresh container from props. It takes context,
         * layoutScope and eventDispatcher from the receiving TextScope to apply registered
         * modifiers, then draws the scope's children as content.
         */
        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        @JvmStatic
        public fun TextScope.composePullToRefreshBox(
            props: PullToRefreshBoxProps,
            onRefresh: () -> Unit
        ) {
            // The flag is read once per composition and handed to both the box and the indicator,
            // so the two always agree.
            val isRefreshing: Boolean =
                props.isRefreshing
            // The state survives recomposition. It is passed to both the box and the indicator, so
            // the indicator follows the same pull gesture the box tracks.
            val state =
                rememberPullToRefreshState()
            val contentAlignment =
                props.contentAlignment?.toComposeAlignment() ?: H0.b_2.a
            val modifierWithCustomModifiers =
                ModifierRegistry.applyModifiers(props.modifiers, context, layoutScope, eventDispatcher)
            // The callback is only recreated when onRefresh changes
            val refreshCallback: () -> Unit =
                remember(onRefresh) { { onRefresh() } }
            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = refreshCallback,
                modifier = modifierWithCustomModifiers,
                state = state,
                contentAlignment = contentAlignment,
                indicator = {
                    PullToRefreshDefaults.Indicator(
                        state = state,
                        isRefreshing = isRefreshing
                    )
                },
                content = {
                    this@composePullToRefreshBox.Children()
                }
            )
        }

        /**
         * Entries are processed in array order, and each name is checked before its entry is
         * resolved. For aliases a, b, a, the first two resolve and the third throws
         * IllegalArgumentException without calling resolve. An empty array returns an empty map.
         * HashMap accepts a null alias key, but a second null still counts as a duplicate.
         */
        @JvmStatic
        public fun buildAliasMap(aliasesIsolation: Array<AliasEntry>, isolationCompletableJob: ProxyHandler): HashMap<Any?, Any?> {
            val results: HashMap<Any?, Any?> =
                HashMap()
            for (alias in aliasesIsolation) {
                if (results.containsKey(alias.alias())) {
                    throw IllegalArgumentException("Duplicate alias: '${alias.alias()}'")
                }
                val isolation =
                    alias.resolve(isolationCompletableJob)
                results.put(alias.alias(), isolation)
            }
            return results
        }

        /**
         * This blurs the bitmap in place with the RenderScript intrinsic blur, on four 8-bit
         * channels per pixel. The radius goes to setRadius as a float, and that call rejects
         * values outside 0 < r <= 25.
         */
        @JvmStatic
        public fun blurBitmap(
            context: Context,
            bitmap: Bitmap,
            radius: Int
        ) {
            // The success flag decides who releases the RenderScript contexts. The normal path
            // releases them inside try. The finally block releases them only when an exception
            // occurred after RenderScript.create returned.
            var success: Boolean =
                false
            var rs: RenderScript? =
                null
            var input: Allocation? =
                null
            var output: Allocation? =
                null
            var blur: ScriptIntrinsicBlur? =
                null
            try {
                rs =
                    RenderScript.create(
                        context
                    )
                rs.setMessageHandler(
                    RenderScript.RSMessageHandler()
                )
                input =
                    Allocation.createFromBitmap(
                        rs,
                        bitmap,
                        Allocation.MipmapControl.MIPMAP_NONE,
                        1
                    )
                // The output allocation copies the input's type, so both have the same dimensions
                // and the copy back into the bitmap lines up pixel for pixel.
                output =
                    Allocation.createTyped(
                        rs,
                        input.type
                    )
                blur =
                    ScriptIntrinsicBlur.create(
                        rs,
                        Element.U8_4(
                            rs
                        )
                    )
                blur.setInput(
                    input
                )
                blur.setRadius(
                    radius.toFloat()
                )
                blur.forEach(
                    output
                )
                // The blurred pixels overwrite the caller's bitmap. Nothing new is returned.
                output.copyTo(
                    bitmap
                )
                success =
                    true
                RenderScript.releaseAllContexts()
            } finally {
                if (!success && rs != null) {
                    RenderScript.releaseAllContexts()
                }
                // Whatever objects were created get destroyed on every path. The safe calls skip
                // those an early exception left null.
                input?.destroy()
                output?.destroy()
                blur?.destroy()
            }
        }

        /**
         * This walks the tree depth-first. It stamps every view with key under tag 2131361850, and
         * when a view's tag 2131362569 appears in axOrderList, it stores the view at that list
         * index in viewsToFilter. viewsToFilter must be at least as long as axOrderList. With a
         * duplicate in the list, only the first index is ever filled. If several views match one
         * entry, the last one visited wins. If the list contains null, views with no such tag
         * match that slot.
         */
        @JvmStatic
        public fun tagAccessibilityOrder(
            view: View,
            key: O8.g_2,
            axOrderList: List<*>,
            viewsToFilter: Array<View?>
        ) {
            val tag: Any? =
                view.getTag(2131362569)
            view.setTag(
                2131361850,
                key
            )
            if (axOrderList.contains(tag)) {
                val index: Int =
                    axOrderList.indexOf(tag)
                if (index != -1) {
                    viewsToFilter[index] = view
                }
            }
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    view.getChildAt(i).let { child ->
                        tagAccessibilityOrder(child, key, axOrderList, viewsToFilter)
                    }
                }
            }
        }

        /**
         * Only an ASCII a–z first character is changed. "hello" becomes "Hello", while "éa",
         * "Hello" and "" come back unchanged. The builder is sized to the input length.
         */
        @JvmStatic
        public fun capitalizeFirst(s: String): String {
            if (s.isEmpty()) {
                return s
            }
            return if (s[0] in 'a'..'z') {
                buildString(s.length) {
                    append(s[0].uppercaseChar())
                    append(s, 1, s.length)
                }
            } else {
                s
            }
        }

        /**
         * This restores each view's saved focusable flag and clears tag 2131361850 where it is
         * set, recursing into children. The saved flag under 2131362371 is left in place, so a
         * later disableFocusExcept keeps the first value it recorded.
         */
        @JvmStatic
        public fun resetFocusState(view: View) {
            val originalFocusableState: Boolean? =
                view.getTag(2131362371) as Boolean?
            originalFocusableState?.let {
                view.isFocusable = it
            }
            val axOverrideView: View? =
                view.getTag(2131361850) as View?
            axOverrideView?.let {
                view.setTag(
                    2131361850,
                    null
                )
            }
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    resetFocusState(
                        view.getChildAt(i)
                    )
                }
            }
        }

        /**
         * The pool size is read from the factory's nested fields, and that many 16384-byte heap
         * buffers are created up front. A size of 4 allocates 64 KiB at once. A size of 0 gives an
         * empty pool.
         */
        @JvmStatic
        public fun createByteBufferPool(poolFactory: Ab.a_2): c2.b_2 {
            val poolSize: Int =
                ((poolFactory.a as j7.s_2).c).d
            val byteBufferPool: c2.c_2 =
                c2.c_2(
                    poolSize
                )
            for (i in 0 until poolSize) {
                val byteBuffer: ByteBuffer =
                    ByteBuffer.allocate(
                        16384
                    )
                byteBufferPool.a(
                    byteBuffer
                )
            }
            return byteBufferPool
        }

        @JvmStatic
        public fun unmarshallParcelable(creator: Parcelable.Creator<*>, bytes: ByteArray): N9.c_2 {
            M9.G_2.g(
                creator
            )
            // The parcel comes from the shared Parcel pool and goes back via recycle once the
            // object is built.
            val parcel: Parcel =
                Parcel.obtain()
            parcel.unmarshall(
                bytes,
                0,
                bytes.size
            )
            // unmarshall leaves the data position at the end of the bytes. Rewinding to 0 lets
            // createFromParcel read from the start.
            parcel.setDataPosition(
                0
            )
            // The cast throws ClassCastException if the creator yields any other type.
            val result: N9.c_2 =
                creator.createFromParcel(
                    parcel
                ) as N9.c_2
            parcel.recycle()
            return result
        }

        /**
         * A view whose tag 2131362569 is in axOrder keeps its focusability. Every other view
         * becomes non-focusable. Children are visited either way, so an accessible parent does not
         * protect its descendants.
         */
        @JvmStatic
        public fun disableFocusExcept(
            view: View,
            axOrder: List<*>
        ) {
            val isAccessible: Boolean =
                axOrder.contains(
                    view.getTag(2131362569)
                )
            if (!isAccessible) {
                // The original flag is saved only once. If this runs twice, the second pass does
                // not overwrite a saved true with the false set by the first pass.
                if (view.getTag(2131362371) == null) {
                    view.setTag(
                        2131362371,
                        view.isFocusable
                    )
                }
                view.isFocusable = false
            }
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    disableFocusExcept(
                        view.getChildAt(i),
                        axOrder
                    )
                }
            }
        }

        /**
         * With mask 3 or 1, the default filter replaces the argument. With mask 2 or 0, the given
         * filter, possibly null, is used. The second fetch argument is always nl.k_2.b.
         */
        @JvmStatic
        public fun fetchWithDefaultFilter(fetchWithDefaultFilter: nl.p_2, filter: nl.f_2?, mask: Int): Collection<*> {
            // Bit 1 of the mask selects the default filter
            val kindFilter: nl.f_2? =
                if ((mask and 1) != 0) nl.f_2.m else filter
            return fetchWithDefaultFilter.a(
                kindFilter,
                nl.k_2.b
            )
        }

        /**
         * This returns the top and bottom system bar insets for the current activity. A missing
         * activity, window, decor view or root insets (for example, a view not yet attached) gives
         * (0, 0) rather than null.
         */
        @JvmStatic
        public fun getSystemBarInsets(reactContext: ReactContext): SystemBarInsets {
            val activity: Activity? =
                reactContext.getCurrentActivity() as Activity?
            activity ?: return SystemBarInsets(
                0,
                0
            )
            val window: Window? =
                activity.getWindow() as Window?
            window ?: return SystemBarInsets(
                0,
                0
            )
            val decorView: View? =
                window.getDecorView() as View?
            decorView ?: return SystemBarInsets(
                0,
                0
            )
            val result: SystemBarInsets? =
                if (Build.VERSION.SDK_INT >= 30) {
                    if (Build.VERSION.SDK_INT >= 30) {
                        val windowInsets: WindowInsets? =
                            decorView.getRootWindowInsets() as WindowInsets?
                        windowInsets?.getInsets(
                            WindowInsets.Type.statusBars() or WindowInsets.Type.displayCutout() or WindowInsets.Type.navigationBars()
                        )?.let { insets ->
                            SystemBarInsets(
                                insets.top,
                                insets.bottom
                            )
                        }
                    } else {
                        null
                    }
                } else {
                    // Below API 30, bottom is the smaller of the system window and stable insets.
                    // For example, 900 and 48 give 48.
                    val windowInsets: WindowInsets? =
                        decorView.getRootWindowInsets() as WindowInsets?
                    windowInsets?.let { insets ->
                        SystemBarInsets(
                            insets.getSystemWindowInsetTop(),
                            min(
                                insets.getSystemWindowInsetBottom(),
                                insets.getStableInsetBottom()
                            )
                        )
                    }
                }
            return result ?: SystemBarInsets(
                0,
                0
            )
        }

        /**
         * This returns an anti-aliased stroke paint only for a positive width. Zero, negative and
         * NaN widths all fail the comparison and return null, so callers must treat null as no
         * border.
         */
        @JvmStatic
        public fun createStrokePaint(strokeWidth: Float, strokeColor: Int): Paint? {
            if (strokeWidth > 0.0F) {
                val borderPaint: Paint =
                    Paint()
                borderPaint.setColor(
                    strokeColor
                )
                borderPaint.setStrokeWidth(
                    strokeWidth
                )
                borderPaint.setStyle(
                    Paint.Style.STROKE
                )
                borderPaint.setAntiAlias(
                    true
                )
                return borderPaint
            } else {
                return null
            }
        }

        /**
         * On the bridge, the proxy is found by the module name "NativeUnimoduleProxy" on the
         * catalyst instance. Bridgeless, the first NativeModulesProxy in the context's module list
         * is used. Either path returns null when no matching module exists.
         */
        @JvmStatic
        public fun findNativeModulesProxy(context: ReactContext): NativeModulesProxy? {
            val nativeModuleNullable: NativeModulesProxy? =
                if (!context.isBridgeless()) {
                    val catalystInstance: CatalystInstance? =
                        context.getCatalystInstance() as CatalystInstance?
                    val unimoduleProxy: NativeModule? =
                        catalystInstance?.getNativeModule(
                            "NativeUnimoduleProxy"
                        ) as NativeModule?
                    if (unimoduleProxy is NativeModulesProxy) {
                        unimoduleProxy as NativeModulesProxy?
                    } else {
                        null
                    }
                } else {
                    val bridgelessReactContext: com.facebook.react.uimanager.I_2 =
                        context as com.facebook.react.uimanager.I_2
                    val nativeModules: Collection<NativeModule>? =
                        bridgelessReactContext.a.getNativeModules()
                    nativeModules?.firstOrNull { module: NativeModule? ->
                        module is NativeModulesProxy
                    }?.let { module: NativeModule? ->
                        module as? NativeModulesProxy
                    }
                }
            return nativeModuleNullable
        }

        /**
         * Only ASCII A–Z counts as upper case. An index outside the string throws
         * StringIndexOutOfBoundsException.
         */
        @JvmStatic
        public fun isUpperAt(index: Int, s: String): Boolean {
            val ch: Char =
                s[index]
            return ch in 'A'..'Z'
        }

        /**
         * A null init fails fast with IllegalArgumentException. Otherwise both arguments go
         * unchanged into a new yk.t0_2. initialValue may be null.
         */
        @JvmStatic
        public fun createLazySoftProperty(initialValue: Ek.c_2?, init: (() -> Ek.c_2)?): yk.t0_2<Ek.c_2> {
            if (init == null) {
                throw IllegalArgumentException("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null")
            }
            return yk.t0_2(
                initialValue,
                init
            )
        }

        /**
         * offsetX and offsetY are required. A null map or a missing offset returns null, and the
         * other keys become null when absent. For example, {offsetX: 2, offsetY: 4} gives (2f, 4f,
         * null, null, null, null).
         */
        @JvmStatic
        public fun parseShadowStyle(context: Context, boxShadow: ReadableMap?): u8.l_2? {
            if (boxShadow == null || !boxShadow.hasKey("offsetX") || !boxShadow.hasKey("offsetY")) {
                return null
            }
            val offsetX: Float =
                boxShadow.getDouble(
                    "offsetX"
                ).toFloat()
            val offsetY: Float =
                boxShadow.getDouble(
                    "offsetY"
                ).toFloat()
            val color: Int? =
                if (boxShadow.hasKey("color")) {
                    val type: ReadableType =
                        boxShadow.getType(
                            "color"
                        )
                    // A numeric color is used as an int as-is. A map is resolved through
                    // ColorPropConverter with the context. Any other type, such as a string,
                    // throws.
                    when (type) {
                        ReadableType.Number -> boxShadow.getInt(
                            "color"
                        )
                        ReadableType.Map -> {
                            ColorPropConverter.getColor(
                                boxShadow.getMap(
                                    "color"
                                ),
                                context
                            )
                        }
                        else -> throw JSApplicationCausedNativeException(
                            "Unsupported color type ${type}"
                        )
                    }
                } else {
                    null
                }
            val blurRadius: Float? =
                if (boxShadow.hasKey(
                        "blurRadius"
                    )) {
                    boxShadow.getDouble(
                        "blurRadius"
                    ).toFloat()
                } else {
                    null
                }
            val spreadDistance: Float? =
                if (boxShadow.hasKey(
                        "spreadDistance"
                    )) {
                    boxShadow.getDouble(
                        "spreadDistance"
                    ).toFloat()
                } else {
                    null
                }
            val inset: Boolean? =
                if (boxShadow.hasKey("inset")) {
                    boxShadow.getBoolean(
                        "inset"
                    )
                } else {
                    null
                }
            return u8.l_2(
                offsetX,
                offsetY,
                color,
                blurRadius,
                spreadDistance,
                inset
            )
        }

        /**
         * A URI that parses with a scheme is returned unchanged. A plain name such as icon has no
         * scheme, so it goes to the resolver, which may return null. The value named scheme holds
         * the whole URI string.
         */
        @JvmStatic
        public fun resolveImageUri(source: ImageSource, context: Context): String? {
            try {
                val scheme: String? =
                    if (Uri.parse(
                            source.uri
                        ).getScheme() != null) {
                        source.uri
                    } else {
                        val uri: Uri? =
                            Pi.h_2.a.a(
                                context,
                                source.uri
                            )
                        uri?.toString()
                    }
                return scheme
            } catch (e: Exception) {
                // If parsing or the first resolution throws, the resolver is called again here. An
                // exception from this call propagates to the caller.
                val uri: Uri? =
                    Pi.h_2.a.a(
                        context,
                        source.uri
                    )
                return uri?.toString()
            }
        }

        /**
         * This puts back the focusable flags saved by disableFocusExcept across the whole tree.
         * Unlike resetFocusState, it leaves tag 2131361850 untouched, and views with no saved flag
         * keep their current state.
         */
        @JvmStatic
        public fun restoreFocusState(view: View) {
            val originalFocusableState: Boolean? =
                view.getTag(2131362371) as Boolean?
            originalFocusableState?.let {
                view.isFocusable = it
            }
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    restoreFocusState(
                        view.getChildAt(i)
                    )
                }
            }
        }

        @JvmStatic
        public fun toLowerCaseAscii(name: String): String {
            // Only A–Z are lowered. Every other character, including non-ASCII capitals, is copied
            // as-is, so "ÀB" becomes "Àb" and the length never changes.
            return buildString(name.length) {
                for (ch: Char in name) {
                    val lowerCaseChar: Char =
                        if (ch in 'A'..'Z') {
                            ch.lowercaseChar()
                        } else {
                            ch
                        }
                    append(
                        lowerCaseChar
                    )
                }
            }
        }
    }

    /**
     * These abstract hooks have no body here. Each swap method takes an owner, an expected value
     * and an update, and returns a Boolean whose meaning the subclass defines.
     */
    public abstract fun swapListener(owner: K1.h_2, expected: K1.d_2?, update: K1.d_2?): Boolean

    public abstract fun swapValue(owner: K1.h_2, expected: Any?, update: Any?): Boolean

    public abstract fun swapWaiter(owner: K1.h_2, expected: K1.g_2?, update: K1.g_2?): Boolean

    /**
     * setNextWaiter and setWaiterThread assign a field on the given waiter through the subclass
     * and return nothing.
     */
    public abstract fun setNextWaiter(waiter: K1.g_2, next: K1.g_2?)

    public abstract fun setWaiterThread(waiter: K1.g_2, thread: Thread?)

    /**
     * The subclass writes length bytes from buffer, starting at offset.
     */
    public abstract fun write(buffer: ByteArray, offset: Int, length: Int)
}
