// Stand-in for expo-asset's embedded-asset path parser: "res/<type>[-qualifiers]/<name>.<ext>" is an Android resource, any other path an APK asset.
package parsing

class ParsedAssetPath(@JvmField val assetPath: String?, @JvmField val resType: String?, @JvmField val resName: String?)

object AssetPathParser {
    @JvmStatic
    fun parse(path: String): ParsedAssetPath {
        val parts = path.split('/')
        if (parts.size == 3 && parts[0] == "res") {
            return ParsedAssetPath(null, parts[1].substringBefore('-'), parts[2].substringBeforeLast('.'))
        }
        return ParsedAssetPath(path, null, null)
    }
}
