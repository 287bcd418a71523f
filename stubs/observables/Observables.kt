// Stand-in for Okio's buffer(Source) under another renamed package: the same object as streams.Buffers.
package observables

typealias Observables = streams.Buffers
