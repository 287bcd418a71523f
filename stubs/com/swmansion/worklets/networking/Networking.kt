// Stand-in for react-native-worklets' networking module: its shared HTTP client (a).
package com.swmansion.worklets.networking

import okhttp3.OkHttpClient

object Networking {
    private val client by lazy { OkHttpClient() }

    @JvmStatic
    fun a(): OkHttpClient = client
}
