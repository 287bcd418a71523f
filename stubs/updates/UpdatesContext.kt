// Stand-in for expo-updates' procedure context: its configuration and database holder.
package updates

class UpdatesContext(val config: Any?, val databaseHolder: DatabaseHolder) {
    class DatabaseHolder(val database: Any?)
}
