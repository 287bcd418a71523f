// Stand-in for Okio's Sink under a renamed package: the real type.
package streams

typealias Outlet = okio.Sink
