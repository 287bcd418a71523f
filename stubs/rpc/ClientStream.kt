// Stand-in for gRPC's OkHttp client stream: its method, GET flag and transport state.
package rpc

class ClientStream(@JvmField val method: Method, @JvmField val state: StreamState) {
    @JvmField var useGet: Boolean = false

    class Method(@JvmField val fullName: Any?)
}
