// Stand-in for Firebase Performance's URL-connection instrumentation: hands the connection back unchanged.
package com.google.firebase.perf.network

object FirebasePerfUrlConnection {
  @JvmStatic fun instrument(connection: Any?): Any? = connection
}
