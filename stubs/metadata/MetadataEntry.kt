// Stand-in for a Media3 metadata entry (plain).
package metadata

open class MetadataEntry
