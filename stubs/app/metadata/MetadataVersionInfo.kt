// Stand-in for kotlin-reflect's metadata version (a parameter type only).
package app.metadata

class MetadataVersionInfo
