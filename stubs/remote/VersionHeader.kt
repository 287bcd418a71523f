// Stand-in for Firestore's client-language header: the version tag sent with requests.
package remote

object VersionHeader {
    @JvmField
    var versionTag: String? = null
}
