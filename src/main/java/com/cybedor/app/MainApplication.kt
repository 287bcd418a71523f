/*
 * Starts the native runtime and React Native in a fixed order, recording each phase as a
 * Crashlytics custom key so a crash report shows the last phase reached. It resolves the release
 * channel, registers the native library mapping, starts SoLoader, applies the channel's feature
 * flag set and only then dispatches onCreate to lifecycle listeners. Those listeners are built
 * once and cached in LifecycleRegistry.listeners, shared with onConfigurationChanged, so whichever
 * runs first builds the list. The React host is created lazily on first access.
 */
package com.cybedor.app

import android.app.Application
import android.content.res.Configuration
import android.provider.Settings
import com.bumptech.glide.c_2
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop
import com.facebook.react.soloader.OpenSourceMergedSoMapping
import com.facebook.react.views.view.setEdgeToEdgeFeatureFlagOn
import com.facebook.soloader.SoLoader
import com.google.firebase.crashlytics.FirebaseCrashlytics
import config.FocusHolder
import config.StartupConfig
import errors.ExhaustiveEnumException
import featureflags.FeatureFlagOverride
import featureflags.FeatureFlagPreset
import app.host.DispatchingSupplier
import java.io.IOException
import java.util.Locale
import listenercache.LifecycleRegistry
import reacthost.HostProvider
import reacthost.ReactHost
import registry.ServiceRegistry
import release.ReleaseChannel

open class MainApplication : Application(), HostProvider {

	/**
	 * The supplier runs only on the first read of host, and its result is kept for later reads.
	 */
	val hostLazy = lazy(DispatchingSupplier(this, 16))

	final override val host: ReactHost
		get() = hostLazy.value as ReactHost

	final override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		(LifecycleRegistry.listeners ?: run {
			ServiceRegistry.cache
			c_2.K()
				.flatMap { service ->
					service.createApplicationLifecycleListeners(this@MainApplication)
				}.also { LifecycleRegistry.listeners = it }
		}).forEach {
			// Listeners take no action on configuration changes.
		}
	}

	final override fun onCreate() {
		super.onCreate()

		val crashlytics = FirebaseCrashlytics.getInstance()
		crashlytics.setCustomKey("native_startup_phase", "application_on_create")
		// This is recorded as a boolean: true only when the system setting's string is exactly
		// "true", false when it is missing or differs.
		crashlytics.setCustomKey(
			"firebase_test_lab",
			Settings.System.getString(contentResolver, "firebase.test.lab") == "true"
		)

		// "stable" upper-cases to "STABLE" for valueOf; if no constant has that name, the channel
		// falls back to STABLE.
		StartupConfig.releaseChannel = try {
			ReleaseChannel.valueOf("stable".uppercase(Locale.ROOT))
		} catch (e: IllegalArgumentException) {
			ReleaseChannel.STABLE
		}

		crashlytics.setCustomKey("native_startup_phase", "before_load_react_native")

		try {
			// Register the merged native library mapping before SoLoader starts.
			synchronized(SoLoader::class.java) {
				SoLoader.o = OpenSourceMergedSoMapping.a
			}
			SoLoader.init(this, 0)
		} catch (e: IOException) {
			// An I/O failure while starting SoLoader is rethrown unchecked and aborts application
			// startup.
			throw RuntimeException(e)
		}

		// Feature flag set chosen by the release channel's position.
		when (StartupConfig.releaseChannel.ordinal) {
			0 ->
				ReactNativeFeatureFlagsCxxInterop.override(FeatureFlagPreset(0))

			1 ->
				ReactNativeFeatureFlagsCxxInterop.override(FeatureFlagOverride(0))

			2 ->
				ReactNativeFeatureFlagsCxxInterop.override(FeatureFlagOverride(1))

			else -> throw ExhaustiveEnumException(false)
		}

		// This is set only after SoLoader and the flag override have both succeeded.
		StartupConfig.reactNativeLoaded = true
		FocusHolder.load()
		setEdgeToEdgeFeatureFlagOn()
		crashlytics.setCustomKey("native_startup_phase", "after_load_react_native")

		(LifecycleRegistry.listeners ?: run {
			ServiceRegistry.cache
			c_2.K()
				.flatMap { service ->
					service.createApplicationLifecycleListeners(this)
				}.also { LifecycleRegistry.listeners = it }
		}).forEach { it.onCreate(this) }

		crashlytics.setCustomKey("native_startup_phase", "application_lifecycle_dispatched")
	}

	companion object {
		public const val defaultValue = 0
	}
}
