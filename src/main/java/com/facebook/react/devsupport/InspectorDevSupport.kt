/*
 * Dev support manager that keeps the no-op behavior and adds only inspector connection.
 * Construction builds a ConnectionSetup and passes its settings into an InspectorConnectionConfig.
 * connectToInspector starts a background connect task unless that config already holds a
 * connection.
 */
package com.facebook.react.devsupport

import android.content.Context
import android.os.AsyncTask
import inspector.InspectorConnectTask
import logging.Logger
import app.measurement.flags.MeasurementFlag

class InspectorDevSupport(applicationContext: Context) : NoOpDevSupportManager() {
  val connectionManager: InspectorConnectionConfig

  init {
    val connectionSetup = ConnectionSetup(applicationContext, MeasurementFlag(15))
    connectionManager =
        InspectorConnectionConfig(connectionSetup, applicationContext, connectionSetup.settings)
  }

  override fun connectToInspector() {
    if (connectionManager.connection != null) {
      Logger.log("ReactNative", "Inspector connection already open, nooping.")
    } else {
      // Open the connection on a background executor.
      InspectorConnectTask(connectionManager).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }
  }
}
