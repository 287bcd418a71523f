// Stand-in for expo-updates' update response (obfuscated, package updates): a extra (a() its metadata), b manifest part (h the update, d() its entity), c directive part (h the directive).
package updates

class Q_2(@JvmField val a: Extra?, @JvmField val b: ManifestPart?, @JvmField val c: DirectivePart?) {
    class Extra(private val metadata: Any?) {
        fun a(): Any? = metadata
    }

    class ManifestPart(@JvmField val h: Update)

    class Update(private val entity: Any?) {
        fun d(): Any? = entity
    }

    class DirectivePart(@JvmField val h: Any?)
}
