// Stand-in for Okio's Buffer under a renamed package: the real type.
package streams

typealias SourceBuffer = okio.Buffer
