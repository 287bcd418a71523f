// Stand-in for gRPC's StatusException: a failure carrying a status.
package remote

class CheckedStatusError(@JvmField val status: Status) : Exception(status.description)
