// Stand-in for Media3's DecoderCounters (plain).
package player

open class DecoderStats
