// Stand-in for expo-app-metrics' JSON helper: attribute JSON text as a map (null text or unreadable JSON gives null).
package app.json

object FlowUtils {
    @JvmStatic
    fun toMap(json: String?): Map<String, Any?>? = json?.let { com.bumptech.glide.e_2.l(it) }
}
