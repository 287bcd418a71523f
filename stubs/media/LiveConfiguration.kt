// Stand-in for Media3's MediaItem.LiveConfiguration (plain).
package media

open class LiveConfiguration
