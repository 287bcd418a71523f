// Stand-in for WorkManager's WorkTypeConverters: maps stored integers and blobs back to work types.
package converters

import network.NetworkRequest
import work.BackoffPolicy
import work.Constraints
import work.NetworkType
import work.OutOfQuotaPolicy
import work.State

object WorkTypeConverters {
    @JvmStatic
    fun intToState(value: Int): State =
        State.values().getOrNull(value) ?: throw IllegalArgumentException("Could not convert $value to State")

    @JvmStatic
    fun intToBackoffPolicy(value: Int): BackoffPolicy =
        BackoffPolicy.values().getOrNull(value) ?: throw IllegalArgumentException("Could not convert $value to BackoffPolicy")

    @JvmStatic
    fun intToOutOfQuotaPolicy(value: Int): OutOfQuotaPolicy =
        OutOfQuotaPolicy.values().getOrNull(value) ?: throw IllegalArgumentException("Could not convert $value to OutOfQuotaPolicy")

    @JvmStatic
    fun intToNetworkType(value: Int): NetworkType =
        NetworkType.values().getOrNull(value) ?: throw IllegalArgumentException("Could not convert $value to NetworkType")

    /** No platform request is rebuilt here: every blob gives an empty wrapper. */
    @JvmStatic
    fun byteArrayToNetworkRequest(bytes: ByteArray): NetworkRequest = NetworkRequest(null)

    /** No trigger is decoded here: every blob gives an empty set. */
    @JvmStatic
    fun byteArrayToContentUriTriggers(bytes: ByteArray): Set<Constraints.ContentUriTrigger> = emptySet()
}
