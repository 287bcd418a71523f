/*
 * Holds what an inspector connection needs: the application context, the packager settings, an
 * HTTP client and the app's package name, all fixed at construction. The connection slot is the
 * only mutable state.
 */
package com.facebook.react.devsupport

import android.content.Context
import network2.HttpClientHolder
import okhttp3.OkHttpClient
import packager.PackagerConnectionSettings

class InspectorConnectionConfig {
  val context: Context

  val settings: PackagerConnectionSettings

  val client: OkHttpClient

  val packageName: String

  /**
   * Starts null; InspectorDevSupport.connectToInspector treats a non-null value as an already open
   * connection and does nothing.
   */
  var connection: CxxInspectorPackagerConnection? = null

  constructor(
      connectionSetup: ConnectionSetup,
      applicationContext: Context,
      packagerConnectionSettings: PackagerConnectionSettings
  ) {
    context = applicationContext
    settings = packagerConnectionSettings
    // The client comes from HttpClientHolder (RN's OkHttpClientProvider); connectionSetup itself is
    // not kept.
    client = HttpClientHolder.getClient()
    packageName = context.packageName
  }
}
