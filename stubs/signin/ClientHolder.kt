// Stand-in for Play services' sign-out listener: the client connection to disconnect.
package signin

class ClientHolder(@JvmField val client: Any?)
