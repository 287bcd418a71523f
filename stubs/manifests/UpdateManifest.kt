// Stand-in for expo-updates' manifest types: an update manifest and the info of its response part.
package manifests

import org.json.JSONObject

class UpdateManifest(@JvmField val json: JSONObject)

class ManifestInfo(@JvmField val headers: Map<String, String>)
