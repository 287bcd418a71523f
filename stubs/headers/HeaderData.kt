// Stand-in for kotlinx-metadata's read KotlinClassHeader fields.
package headers

class HeaderData {
    @JvmField var version: IntArray? = null
    @JvmField var multifileClassName: String? = null
}
