// Stand-in for gRPC's OkHttp transport state: its lock and what the stream was started with.
package rpc

import metadata.RequestMetadata

class StreamState {
    @JvmField val lock = Any()
    @JvmField var headers: RequestMetadata? = null
    @JvmField var path: String? = null

    companion object {
        @JvmStatic
        fun streamReady(state: StreamState, headers: RequestMetadata, path: String) {
            state.headers = headers
            state.path = path
        }
    }
}
