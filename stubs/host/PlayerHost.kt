// Stand-in for expo-video's player host: its playback delegate.
package host

class PlayerHost(@JvmField val delegate: Any?)
