// Stand-in for kotlinx.serialization.json's deferred descriptor (defer { }): the real descriptor is made on first use.
package json

class DeferredDescriptor(producer: () -> Any?) {
    val original: Any? by lazy(producer)
}
