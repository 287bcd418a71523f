// Stand-in for a value receiver passed to a locked block.
package values

interface ValueSink
