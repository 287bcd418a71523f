// Stand-in for a Compose scrollable whose current position can be read.
package scrolling

interface ScrollSource {
    fun snapshot(): Any?
}
