/*
 * Shows the splash screen and wires up startup hooks before the React activity is created, storing
 * the splash controller in StartupFlags so other startup code can reach it. On back press, older
 * Android versions send the task to the background instead of taking the default action.
 */
package com.cybedor.app

import android.os.Build
import android.os.Bundle
import android.view.View
import com.facebook.react.bridge.ReactMarker
import expo.modules.splashscreen.SplashScreenOptions
import app.ui.predraw.ViewPreDrawListener
import reacthost.BaseActivity
import splashimpl.SplashDelegate
import splashscreen.SplashScreenController
import startup.SplashDurationEvent
import startup.SplashLifecycleCallbacks
import startup.StartupFlags

class MainActivity : BaseActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    // This must run before super.onCreate so the splash controller exists before any UI is built;
    // the cast requires the delegate to be a SplashDelegate.
    StartupFlags.splashScreen = SplashScreenController(this).apply { (delegate as SplashDelegate).install() }

    ReactMarker.addListener(StartupFlags.markerListener)

    with(findViewById<View>(android.R.id.content)) {
      viewTreeObserver.addOnPreDrawListener(ViewPreDrawListener(this, 2))
    }

    // The keep condition uses the duration of a freshly built SplashScreenOptions, so the splash
    // stays up for that duration.
    SplashScreenOptions().apply {
      StartupFlags.splashScreen?.let {
        (it.delegate as SplashDelegate).setKeepCondition(SplashDurationEvent(duration))
      }
    }

    // This range covers API levels 31 through 33, the upper bound being exclusive.
    if (Build.VERSION.SDK_INT in Build.VERSION_CODES.S..<Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      application.registerActivityLifecycleCallbacks(
        SplashLifecycleCallbacks(this, application, 0)
      )
    }

    // Passing null means any saved instance state is not restored on recreation.
    super.onCreate(null)
  }

  override fun invokeDefaultBackPressed() {
    // On API 30 and lower the task moves behind others and the activity stays alive; the default
    // action runs only if the move fails.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
      if (!moveTaskToBack(false)) {
        super.invokeDefaultBackPressed()
      }
    } else {
      super.invokeDefaultBackPressed()
    }
  }
}
