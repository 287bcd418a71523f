// Stand-in for Compose's layer obtainer: gives the recorded layer to draw.
package providers

fun interface RecordSource {
    fun invoke(): Any
}
