// Stand-in for expo-updates' Room database: keeps the values written through updateValue.
package expo.modules.updates.db

open class UpdatesDatabase {
    val values = mutableListOf<Triple<Any?, String, String>>()
}
