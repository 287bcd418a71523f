// Stand-in for expo-iap's error codes as the init code names them.
package app.iap.purchase

object FilterGroup {
    const val INIT_CONNECTION_ERROR = "init-connection"
}
