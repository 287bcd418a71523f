// Stand-in for Play services' ConnectionResult.
package status

data class ConnectionStatus(val code: Int, val resolution: Any?, val message: String?)
