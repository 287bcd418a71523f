// Stand-in for Media3's MediaItem (plain).
package media

open class MediaItem
