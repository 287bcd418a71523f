// Stand-in for Okio's ForwardingSink under a renamed package: the real type.
package streams

typealias OutletWrapper = okio.ForwardingSink
