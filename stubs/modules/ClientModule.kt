// Stand-in for a dependency-injection module that holds a client.
package modules

class ClientModule(val client: Any?)
