// Stand-in for Nitro fetch's lazy client holder (plain).
package clients

open class ClientState
