// Stand-in for React Native's dev-server setup: the packager settings for the app, made from the context and the host's settings provider.
package com.facebook.react.devsupport

import android.content.Context
import packager.PackagerConnectionSettings

class ConnectionSetup(context: Context, settingsProvider: Any?) {
    @JvmField val settings = PackagerConnectionSettings("localhost:8081", context.packageName)
}
