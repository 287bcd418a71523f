package com.facebook.react.devsupport

import android.content.Context
import network.OkHttpClientProvider
import okhttp3.OkHttpClient
import packager.PackagerConnectionSettings

class InspectorConnectionConfig {
  val context: Context

  val settings: PackagerConnectionSettings

  val client: OkHttpClient

  val packageName: String

  /**
   * Null unless set elsewhere; InspectorDevSupport reads it to avoid opening a second connection.
   */
  var connection: CxxInspectorPackagerConnection? = null

  constructor(
      connectionSetup: ConnectionSetup,
      applicationContext: Context,
      packagerConnectionSettings: PackagerConnectionSettings
  ) {
    context = applicationContext
    settings = packagerConnectionSettings
    // The client comes from OkHttpClientProvider; connectionSetup itself is not kept.
    client = OkHttpClientProvider.client
    packageName = context.packageName
  }
}
