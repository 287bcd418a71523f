// Stand-in for kotlin-reflect's NoLookupLocation values.
package lookup

enum class LookupLocation {
    FROM_JAVA_LOADER
}
