// Stand-in for the app's bundled Gson parser under the name the error helpers use; delegates to Gson.
package json

class JsonParser {
  fun <T> fromJson(type: Class<T>, json: String): T = com.google.gson.Gson().fromJson(json, type)
}
