/*
 * Maps an integer kind to one of twenty-nine fixed branches (0 through 28) plus a fallback. Each
 * branch casts the stored argument to the type it needs, then returns a value, or runs a side
 * effect and returns Unit, or throws. The supplier keeps no state of its own. Branches that reuse
 * results keep them on the argument or in a shared field: kind 2 in its SharedPreferences, kind 16
 * for its React host, kind 20 in the view state's cache. The heavier paths restore a one-shot
 * Bundle, build a SQLite open helper, assemble the React Native package list and host, and
 * validate an X.509 code signing chain.
 */
package app.host

import app.tasks.SuspendTask

import providers.Provider

import layout.Orientation

import bundles.BundleCache

import concurrency.CoroutineLauncher

import transitions.Transitions

import app.sqlite.FrameworkOpenHelper
import database.FrameworkSqliteHelper

import contexts.ContextSource

import toggle.ToggleState

import modules.PackageProvider

import hosting.Collections2
import hosting.FilterGroup
import hosting.ReactHostHandler
import hosting.ViewHost

import scrolling.ScrollSource
import scrolling.ScrollState

import app.bridge3.ModuleDelegate

import resolving.Resolver

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Parcel
import android.util.Base64

import com.facebook.imagepipeline.nativecode.b_2
import com.facebook.react.defaults.DefaultComponentsRegistry
import com.facebook.react.fabric.ComponentFactory
import com.facebook.react.modules.appearance.AppearanceModule
import com.facebook.react.runtime.ReactHostImpl
import com.horcrux.svg.SvgPackage
import com.jalderix.nitro.nitrofetch.w_2
import com.oblador.performance.PerformanceModule
import com.cybedor.app.MainApplication
import com.swmansion.reanimated.ReanimatedPackage
import com.swmansion.rnscreens.Screen
import com.swmansion.worklets.WorkletsPackage

import expo.modules.appmetrics.storage.SessionSharedObject
import expo.modules.ui.CircularProgressIndicatorProps
import expo.modules.ui.CircularWavyProgressIndicatorProps
import expo.modules.ui.LinearWavyProgressIndicatorProps
import expo.modules.ui.SlotView

import builders.Builders

import observables.Observables

import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.File
import java.lang.ref.WeakReference
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Date

import state.IntState
import state.SelectionState

import bridge.ModulePackage

import permissions.PermissionChecks
import holders.ContextHolder
import events.EventEmitter
import events.TransitionHost
import wrappers.Wrapper
import screens.ScreenDelegate
import store.StorePackage
import specs.PackageSpec
import app.bridge.NativeModulePackage
import indexed.IndexedPackage
import hostconfig.HostConfig
import hostconfig.HostListener
import hostconfig.InternalPackage
import defaults.DefaultPackage
import network2.MetricsTracker
import net.ixredor.ObservableSource
import modulehost.ModuleHost
import viewstate.ViewState
import filters.FilterGroupResult
import text.AnnotatedString
import time.Clock
import time.Timestamp
import certs.CertChain
import charsets.Encodings
import modulestate.ModuleState
import modulestate.ModuleTask
import requests.Request

// Computes one of several values on demand, chosen by [kind] and built from [arg].
class DispatchingSupplier(val arg: Any?, val kind: Int) : () -> Any? {
    /**
     * Nothing is cached between calls on this object, so every call reruns its branch. A wrong
     * argument type throws ClassCastException. A null argument fails the cast in every branch
     * except 3, which casts to a nullable SlotView and then does nothing.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> TargetKind((arg as Provider))
        // Returns true only when checkSelfPermission reports 0, the PERMISSION_GRANTED value; a
        // denied permission gives -1 and so false.
        1 -> PermissionChecks.checkSelfPermission((arg as ContextHolder).context as Context, "android.permission.VIBRATE") == 0
        2 -> (arg as BundleCache).let { cache ->
            val prefs = cache.prefs as SharedPreferences
            // A missing expire key reads as 0, which is never later than the current time, so an
            // absent entry yields an empty Bundle.
            val expiry = prefs.getLong("expire", 0L)
            val now = Date().time
            val bundle: Bundle = if (expiry > now) {
                val serialized = prefs.getString("bundle", null)
                if (serialized != null) {
                    // The stored string is the Base64 form of raw Parcel bytes. unmarshall leaves
                    // the read position at the end of the data, so setDataPosition(0) rewinds it
                    // before readBundle, which would otherwise find nothing to read.
                    val bytes = Base64.decode(serialized, Base64.DEFAULT)
                    val parcel = Parcel.obtain()
                    parcel.unmarshall(bytes, 0, bytes.size)
                    parcel.setDataPosition(0)
                    // The class loader lets Parcelable values inside the bundle be instantiated;
                    // the Parcel is recycled back to its pool once read, and a null result falls
                    // back to an empty Bundle.
                    val restored = parcel.readBundle(BundleCache::class.java.classLoader)
                    parcel.recycle()
                    restored ?: Bundle()
                } else {
                    Bundle()
                }
            } else {
                Bundle()
            }
            // The cached bundle is only handed out once.
            prefs.edit().apply {
                clear()
                // clear removes every key in these preferences, not only expire and bundle, and
                // runs even when the data had expired or was absent; commit writes synchronously,
                // so the cleared state is stored before the bundle is returned.
                commit()
            }
            bundle
        }
        3 -> Unit.also { _ ->
            val eventListener = (arg as SlotView?)?.onSlotEvent
            if (eventListener != null) {
                (eventListener as EventEmitter).emit(Unit)
            }
        }
        4 -> ((arg as SelectionState) as IntState).snapshot()
        5 -> (arg as CircularWavyProgressIndicatorProps).progress
        6 -> (arg as LinearWavyProgressIndicatorProps).progress
        7 -> (arg as CircularProgressIndicatorProps).progress
        // Always uses the second entry of Transitions.items, so that list must hold at least two
        // items or this throws IndexOutOfBoundsException.
        8 -> Unit.also { (arg as TransitionHost).transition(Transitions.items[1]).emit(Unit) }
        9 -> (arg as FrameworkOpenHelper).let { config ->
            val name = config.databaseName
            // The absolute path under noBackupFilesDir is used only when a name exists and
            // useNoBackupDirectory is set. Otherwise databaseName is passed through unchanged,
            // including null (an in-memory database).
            val openHelper = if (name != null && config.useNoBackupDirectory) {
                // For example, a name of app.db becomes the file app.db inside noBackupFilesDir, a
                // directory Android excludes from automatic backup.
                val base = File(config.context.noBackupFilesDir, name)
                FrameworkSqliteHelper(config.context, base.absolutePath, ModuleDelegate(21), config.callback, config.allowDataLossOnRecovery)
            } else {
                FrameworkSqliteHelper(config.context, config.databaseName, ModuleDelegate(21), config.callback, config.allowDataLossOnRecovery)
            }
            // Write-ahead logging is set on the new helper before it is handed back, so the flag
            // is in place before the caller first opens the database.
            openHelper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
            openHelper
        }
        10 -> AppearanceModule.b((arg as AppearanceModule))
        11 -> ScreenDelegate((arg as Screen))
        // Pushes buffered bytes to the underlying stream; an IOException propagates to the caller.
        12 -> Unit.also { _ -> (arg as BufferedOutputStream).flush() }
        13 -> {
            val cacheDir = (arg as ContextSource).context().cacheDir
            // mkdirs creates the .clipboard directory and any missing parents; its boolean result
            // is ignored, so the File is returned whether the directory already existed, was
            // created, or could not be made.
            File(cacheDir, ".clipboard").also { it.mkdirs() }
        }
        14 -> (arg as Wrapper)
        // Passes the negated current flag to onChanged without writing enabled here, so the toggle
        // only flips if the listener stores the new value.
        15 -> Unit.also { (arg as ToggleState).onChanged.invoke(!(arg as ToggleState).enabled) }
        16 -> {
            // Every package object below is built and PerformanceModule.setupListener runs on each
            // call, even when a host is already stored and the package list goes unused.
            val main = arg as MainApplication
            val appCtx = main.applicationContext
            val storePkg = StorePackage()
            val payProvider = PackageSpec(4)
            val maps1 = NativeModulePackage(1)
            val maps2 = NativeModulePackage(2)
            val passkey = NativeModulePackage(4)
            val qrinvoice = NativeModulePackage(6)
            val scanner = NativeModulePackage(8)
            val zxing = NativeModulePackage(9)
            val barcode = NativeModulePackage(10)
            val nativeExcl = NativeModulePackage(13)
            val localAuth = NativeModulePackage(11)
            val nfc = NativeModulePackage(7)
            val mapsAwareness = IndexedPackage(0)
            val fineLocation = NativeModulePackage(3)
            val nitroFetch = PackageSpec(3)
            val location = NativeModulePackage(5)
            val expoModulesEntry = InternalPackage()
            val appMetrics = NativeModulePackage(12)
            val imageLoader = DefaultPackage()
            val keyValue = PackageSpec(0)
            val mmkv = com.jalderix.nitro.mmkv.b_2()
            val monitoring = PackageSpec(7)
            val nitroModelsPgK = w_2()
            val filesystem = PackageSpec(6)
            val notifications = NativeModulePackage(0)
            PerformanceModule.setupListener()
            val sessionRep = PackageSpec(1)
            val reanimated = ReanimatedPackage()
            val alarmsAndReminders = PackageSpec(5)
            val attestation = PackageSpec(2)
            val hermesProfiling = IndexedPackage(1)
            val reactVideo = IndexedPackage(3)
            val rnSvg = SvgPackage()
            val livekit = IndexedPackage(4)
            val workers = IndexedPackage(2)
            val worklets = WorkletsPackage()
            // The host receives the packages in this listed order, which differs from the
            // construction order above; the list is copied into a mutable ArrayList before it
            // reaches HostConfig.
            val packages = listOf<ModulePackage>(
                storePkg, payProvider, maps1, maps2, passkey, qrinvoice, scanner,
                zxing, barcode, nativeExcl, localAuth, nfc, mapsAwareness, fineLocation,
                nitroFetch, location, expoModulesEntry, appMetrics, imageLoader, keyValue,
                mmkv, monitoring, nitroModelsPgK, filesystem, notifications, sessionRep,
                reanimated, alarmsAndReminders, attestation, hermesProfiling, reactVideo,
                rnSvg, livekit, workers, worklets,
            )
            val providers = ArrayList<ModulePackage>(packages)
            // The React host is created once and shared afterwards.
            if (com.bumptech.glide.d_2.a == null) {
                // Each PackageProvider in the iterable contributes its own handlers for the
                // application context, and all of them are gathered into one list.
                val pkgs = com.bumptech.glide.c_2.K() as Iterable<PackageProvider>
                val handlers = ArrayList<ReactHostHandler>()
                for (pkg in pkgs) {
                    val handled = pkg.createReactNativeHostHandlers(appCtx)
                    handlers.addAll(handled)
                }
                // HostConfig gets the context only through a WeakReference, together with the
                // package list, the entry and bundle file names, and the gathered handlers.
                val weakCtx = WeakReference(appCtx)
                val config = HostConfig(weakCtx, providers, ".expo/.virtual-metro-entry", "index.android.bundle", handlers)
                val registry = ComponentFactory()
                // The registry is filled with the default components, and each handler's source is
                // configured, before the host is constructed, because the host receives both at
                // creation.
                DefaultComponentsRegistry.register(registry)
                for (handler in handlers) {
                    Collections2.configure(handler.source, false)
                }
                val rh = ReactHostImpl(appCtx, config, registry)
                // Host and manager registration repeat once per handler, adding the same host
                // instance each time, so with an empty handler list neither is registered.
                for (handler in handlers) {
                    Collections2.getInstance().addHost(WeakReference(rh))
                    val mgr = rh.f
                    Collections2.getInstance().addManager(mgr)
                }
                val listener = HostListener(handlers)
                rh.r.add(listener)
                com.bumptech.glide.d_2.a = rh
            }
            // The non-null assertion holds because the block above assigns this field whenever it
            // was null.
            com.bumptech.glide.d_2.a!!
        }
        17 -> (arg as MetricsTracker).let { body -> val buffered = body.body.source(); Observables.create(ObservableSource(buffered, body)) }
        18 -> (arg as SessionSharedObject).let { sso -> CoroutineLauncher.launch(sso.d, null, null, SuspendTask(sso, null, 17), 3) }
        19 -> (arg as ModuleHost).let { modHost -> modHost.appContext.register(modHost) }
        20 -> (arg as ViewState).let { vs ->
            var cached = vs.cache
            if (cached == null) {
                cached = Builders.from(vs).build()
                vs.cache = cached
            }
            cached
        }
        // Throws NullPointerException when the view host's state has no scope yet, rather than
        // returning null.
        21 -> (arg as ViewHost).let { vh -> vh.state.scope!! }
        22 -> (arg as FilterGroup).let { fg ->
            val name = fg.name
            // A group without a name yields null instead of a result, so callers of kind 22 must
            // handle a null return.
            if (name != null) FilterGroupResult(name, fg.values, fg.multi, fg.strict) else null
        }
        23 -> (arg as AnnotatedString)
        24 -> (arg as ScrollSource).snapshot()
        25 -> ScrollState((arg as Orientation), 0f)
        // Reads the clock's milliseconds once, at call time.
        26 -> Timestamp((arg as Clock).millis())
        // Validates the code signing chain (leaf first, root last) and returns the leaf certificate.
        27 -> (arg as CertChain).let { chain ->
            val pems = chain.certificates as List<String>
            // An empty list is rejected up front, because later steps read certs.last() and
            // certs[0] and would otherwise fail with a less specific error.
            if (pems.isEmpty()) {
                throw CertificateException("No code signing certificates provided")
            }
            val certs = ArrayList<X509Certificate>(pems.size)
            for (pem in pems) {
                // Each PEM string is parsed from UTF-8 bytes into its own certificate.
                // checkValidity throws when the current time falls outside that certificate's
                // validity window, so one expired link fails the whole chain.
                val cf = CertificateFactory.getInstance("X.509")
                val bytes = pem.toByteArray(Encodings.utf8)
                val cert = cf.generateCertificate(ByteArrayInputStream(bytes)) as X509Certificate
                cert.checkValidity()
                certs.add(cert)
            }
            // Walks adjacent pairs. With three certificates pairCount is 2, so certs[0] is checked
            // against certs[1] and certs[1] against certs[2]. Each issuer name must match the next
            // subject name, and verify throws if the signature fails under the next public key.
            val pairCount = certs.size - 1
            var idx = 0
            while (idx < pairCount) {
                val subject = certs[idx]
                val issuer = certs[idx + 1]
                if (!subject.issuerX500Principal.equals(issuer.subjectX500Principal)) {
                    throw CertificateException("Certificates do not chain")
                }
                subject.verify(issuer.publicKey)
                idx += 1
            }
            // The last entry must name itself as issuer and verify with its own key. For a
            // single-certificate chain this is the leaf itself, and the CA and path-length checks
            // below are skipped.
            if (!certs.last().issuerX500Principal.equals(certs.last().subjectX500Principal)) {
                throw CertificateException("Root certificate not self-signed")
            }
            certs.last().verify(certs.last().publicKey)
            if (certs.size > 1) {
                val root = certs.last()
                if (!b_2.A(root)) {
                    throw CertificateException("Root certificate subject must be a Certificate Authority")
                }
                var expoParent = b_2.k(root)
                // getBasicConstraints gives a CA's path length limit, Integer.MAX_VALUE when
                // unlimited, and -1 for a non-CA. With a root limit of 0 and one intermediate,
                // remainingDepth is 0 there and the pathLenConstraint error is thrown. With a
                // limit of 1 the check passes, and the depth drops to min(intermediate limit, 0).
                var remainingDepth = root.basicConstraints
                // k runs from the certificate just below the root down to index 1, so the leaf at
                // index 0 is never required to be a CA.
                var k = certs.size - 2
                while (k > 0) {
                    val inner = certs[k]
                    if (!b_2.A(inner)) {
                        throw CertificateException("Non-leaf certificate subject must be a Certificate Authority")
                    }
                    val expoHere = b_2.k(inner)
                    // A parent whose b_2.k value is null places no requirement on its child; once
                    // a value is present, each lower certificate must hold an equal one.
                    if (expoParent != null && !expoParent.equals(expoHere)) {
                        throw CertificateException("Expo project information must be a subset or equal of that of parent certificates")
                    }
                    if (remainingDepth <= 0) {
                        throw CertificateException("pathLenConstraint violated by intermediate certificate")
                    }
                    remainingDepth -= 1
                    remainingDepth = minOf(inner.basicConstraints, remainingDepth)
                    expoParent = expoHere
                    k -= 1
                }
                // The leaf is compared with the value from the lowest intermediate, or with the
                // root's value when the chain has only two certificates and the loop never ran.
                if (expoParent != null && !expoParent.equals(b_2.k(certs.first()))) {
                    throw CertificateException("Expo project information must be a subset of or equal to that of parent certificates")
                }
            }
            val leaf = certs[0]
            // keyUsage[0] is the digitalSignature bit, and the OID is the code signing extended
            // key usage named in the error message; the leaf is rejected unless both are present.
            if (leaf.keyUsage != null && leaf.keyUsage.size != 0 && leaf.keyUsage[0] &&
                leaf.extendedKeyUsage != null && leaf.extendedKeyUsage.contains("1.3.6.1.5.5.7.3.3")
            ) {
                leaf
            } else {
                throw CertificateException("First certificate in chain is not a code signing certificate. Must have X509v3 Key Usage: Digital Signature and X509v3 Extended Key Usage: Code Signing")
            }
        }
        28 -> (arg as ModuleState).let { st ->
            if (!st.released) {
                // Nothing is launched once the state is released; the branch returns Unit in both
                // cases.
                CoroutineLauncher.launch(st.appContext.scope, null, null, ModuleTask(1, st, null), 3)
            }
            Unit
        }
        else -> (arg as Request).let { req -> Resolver.resolve(req, req.key) }
    }
}
