// Stand-in for library role interfaces that R8 merged under media names: a marker-kind target, a font/track factory, and their track sink (plain).
package media

interface MarkerKind

interface TrackSink

interface OutputTarget {
    fun attach(marker: MarkerKind)

    fun createFontFamily(i: Int, i2: Int): TrackSink

    fun reset()
}
