// Stand-in for gRPC's StatusRuntimeException: an unchecked failure carrying a status.
package remote

class UncheckedStatusError(@JvmField val status: Status) : RuntimeException(status.description)
