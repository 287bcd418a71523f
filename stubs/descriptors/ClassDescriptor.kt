// Stand-in for kotlin-reflect's ClassDescriptor and its inner-classes scope (plain).
package descriptors

import lookup.LookupLocation

interface ClassDescriptor {
    fun innerClassesScope(): ClassifierScope
}

interface ClassifierScope {
    fun getContributedClassifier(name: String, location: LookupLocation): Any?
}
