// Stand-in for Media3's SeekMap (plain).
package media

interface SeekMap
