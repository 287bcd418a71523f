// Stand-in for OpenIAP's error of a store call.
package app.store

class IapException(message: String?) : Exception(message)
