// Stand-in for Firebase's websocket connection: the executor its events run on.
package connection

class Filter(@JvmField val executor: Any)
