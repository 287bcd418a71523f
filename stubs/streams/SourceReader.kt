// Stand-in for Okio's BufferedSource under a renamed package: the real type.
package streams

typealias SourceReader = okio.BufferedSource
