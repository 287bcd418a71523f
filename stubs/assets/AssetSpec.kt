// Stand-in for expo-updates' AssetEntity as the embedded-asset copier reads it: where the asset is in the APK (assets path or resource) and its name.
package assets

class AssetSpec(
    @JvmField var path: String?,
    @JvmField var resourceName: String?,
    @JvmField var resourceType: String?,
    @JvmField var name: String?,
)
