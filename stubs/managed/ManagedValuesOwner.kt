// Stand-in for Compose's retained-values owner marker.
package managed

interface ManagedValuesOwner
