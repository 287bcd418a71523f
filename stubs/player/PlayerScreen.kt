// Stand-in for a player screen: its controller and drag handle.
package player

class PlayerScreen(@JvmField val controller: PlayerController, @JvmField val handle: Any?)
