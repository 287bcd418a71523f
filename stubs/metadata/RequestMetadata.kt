// Stand-in for gRPC's Metadata (plain).
package metadata

open class RequestMetadata
