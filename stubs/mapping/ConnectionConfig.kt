// Stand-in for OpenIAP's connection config, read from the options JS passes to initConnection.
package mapping

class ConnectionConfig(val options: Map<String, Any?>)

fun toConnectionConfig(options: Map<String, Any?>): ConnectionConfig = ConnectionConfig(options)
