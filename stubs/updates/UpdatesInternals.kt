// Stand-in for expo-updates' loader internals that the hand-written continuations re-enter (file downloader, update source, manifest filter); no server is reached here, so each step completes with Unit.
package updates

import config.UpdateConfig
import items.ItemInfo

class UpdateFetcher(@JvmField val config: UpdateConfig?) {
    suspend fun checkUpdate(request: Any?): Any? = Unit

    suspend fun downloadUpdate(
        url: Any?, manifest: Any?, headers: Any?, extraHeaders: Any?, destination: Any?, database: Any?, context: Any?,
        isEmbedded: Boolean, parser: Any?, callback: Any?, current: Any?,
    ): Any? = Unit

    suspend fun requestUpdate(url: Any?, headers: Any?, cacheFile: Any?, context: Any?, config: Any?): Any? = Unit

    suspend fun parseResponse(
        response: Any?, body: Any?, headers: Any?, key: Any?, certificate: Any?, config: Any?, logger: Any?,
    ): Any? = Unit
}

class UpdatesSource(@JvmField val config: UpdateConfig?) {
    suspend fun handleDatabase(): Any? = Unit

    suspend fun handleFailure(): Any? = Unit

    suspend fun handleManifest(): Any? = Unit

    suspend fun handleResult(): Any? = Unit
}

class Filter {
    suspend fun filterItems(items: List<ItemInfo>?, hasMore: Boolean): Any? = Unit

    suspend fun processEntry(entry: ProcessEntry?, item: ItemInfo?): Any? = Unit

    suspend fun transformEntry(entry: Any?): Any? = Unit
}

/** Parses a multipart update response. */
class ResponseParser

/** One entry being processed by the filter. */
class ProcessEntry(@JvmField val item: ItemInfo?)

/** The owner of an update directive. */
class ResultOwner
