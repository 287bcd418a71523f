package net.ixredor

import okhttp3.OkHttpClient

/**
 * Builds the OkHttp client the app uses in place of the default one; HttpClientHolder asks it first.
 */
fun interface ClientFactory {
    fun createClient(): OkHttpClient
}
