/*
 * Maps an integer kind to one value, which is computed only when invoke runs: constants, empty
 * collections, new objects, Locale lookup maps, and reflective lookups of classes, methods, fields
 * and constructors. Every reflective lookup is wrapped so that a failure yields null or an empty
 * list instead of an exception. Kind 24 is the only branch that always throws, and any kind
 * outside 0 to 28 falls to the else branch.
 */
package app.text

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import android.os.Handler
import android.os.HandlerThread
import android.text.StaticLayout
import android.util.Log
import com.facebook.react.bridge.ModuleSpec
import expo.modules.core.interfaces.Package
import expo.modules.kotlin.ModulesProvider
import java.lang.reflect.Method
import java.util.Locale

/** Supplies one of several values, chosen by [kind]. */
class LazyInitSupplier(val kind: Int) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> emptyList<Any>()
        1 -> SelectionMenuConfig()
        2 -> true
        3 -> C.K_2.a
        4 -> C.s0_2()
        5 -> C.G0_2(0)
        6 -> C0.a_2.a
        7 -> mapOf(
            "RNGestureHandlerRootView" to ModuleSpec.viewManagerSpec(A.C_2(3)),
            "RNGestureHandlerButton" to ModuleSpec.viewManagerSpec(A.C_2(4)),
        )
        8 -> E0.g_2(LinkedHashMap())
        9 -> null
        // Calls the static getPackageList reflectively and sorts the result with the comparator
        // from A4.o(1); any exception, including a failed cast, is logged and replaced by an empty
        // list.
        10 -> try {
            (Ef.c_2::class.java.getMethod("getPackageList").invoke(null) as List<Package>)
                .sortedWith(A4.o(1))
        } catch (e: Exception) {
            Log.e("ExpoModulesPackage", "Couldn't get expo package list.", e)
            emptyList<Package>()
        }
        11 -> Jl.E_2.c(Ol.n.a)
        12 -> null
        // ISO 3166 alpha-3 country code to locale
        13 -> Locale.getISOCountries().associate { country ->
            val locale = Locale("", country)
            // Keys are three-letter country codes uppercased in the same locale, for example
            // Locale("", "DE") gives key DEU.
            locale.getISO3Country().uppercase(locale) to locale
        }
        // ISO 639-2 language code to locale
        14 -> Locale.getISOLanguages().associate { language ->
            val locale = Locale(language)
            // Keys come from getISO3Language, for example "de" maps to "deu"; associate keeps the
            // last locale when two languages share a key.
            locale.getISO3Language() to locale
        }
        15 -> null
        16 -> null
        17 -> runCatching {
            // initialize = false loads the class without running its static initializers, using
            // the class loader of H8.r_2; a missing class becomes null.
            Class.forName("H8.o", false, H8.r_2::class.java.classLoader)
        }.getOrNull()
        18 -> {
            val scrollClass = (Gd.c_2.a as Lazy<Class<*>?>).value
            if (scrollClass != null) {
                // Prefers the getScrollEnabled getter and falls back to isScrollEnabled; the
                // result is null when neither exists or the lazily resolved class is null.
                runCatching { scrollClass.getMethod("getScrollEnabled") }.getOrNull()
                    ?: runCatching { scrollClass.getMethod("isScrollEnabled") }.getOrNull()
            } else {
                null
            }
        }
        19 -> {
            val scrollClass = (Gd.c_2.a as Lazy<Class<*>?>).value
            if (scrollClass != null) {
                runCatching {
                    // The field is made accessible so a non-public field can be read; failing to
                    // find or open it yields null.
                    scrollClass.getDeclaredField("mScrollEnabled").apply { isAccessible = true }
                }.getOrNull()
            } else {
                null
            }
        }
        20 -> try {
            // Needs a public no-argument constructor; any failure, including the cast to
            // ModulesProvider, is logged and returns null.
            Ef.c_2::class.java.getConstructor().newInstance() as ModulesProvider
        } catch (e: Exception) {
            Log.e("ExpoModulesHelper", "Couldn't get expo modules list.", e)
            null
        }
        21 -> Unit
        22 -> true
        23 -> H7.b_2()
        // This kind never returns a value: invoking it always throws.
        24 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
        25 -> try {
            // Looks up the setter by its exact signature with a primitive boolean parameter; where
            // the platform lacks it, the reflective failure gives null.
            StaticLayout.Builder::class.java.getMethod("setUseBoundsForWidth", Boolean::class.javaPrimitiveType)
        } catch (e: ReflectiveOperationException) {
            null
        }
        26 -> {
            val thread = HandlerThread("FrescoAnimationWorker")
            // getLooper returns null unless the thread has been started, so start must come first;
            // nothing here quits the thread.
            thread.start()
            Handler(thread.looper)
        }
        27 -> try {
            // getThreadSession is non-public, so it is made accessible; any Throwable, including
            // access restrictions, maps to null.
            SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").apply { isAccessible = true }
        } catch (e: Throwable) {
            null
        }
        // Looks up beginTransaction with this four-parameter signature on the return type of a
        // lazily resolved method; the result is null when that method is missing or when the
        // lookup throws.
        28 -> try {
            (M4.b_2.d as Lazy<Method?>).value?.returnType?.getDeclaredMethod(
                "beginTransaction",
                Int::class.javaPrimitiveType,
                SQLiteTransactionListener::class.java,
                Int::class.javaPrimitiveType,
                CancellationSignal::class.java,
            )
        } catch (e: Throwable) {
            null
        }
        else -> Zl.c_2(Nf.h_2.a)
    }
}
