// Stand-in for Compose's ProvidableCompositionLocal and StaticProvidableCompositionLocal: keys of values provided down the tree.
package compose

open class LocalKey(val name: String)

class StaticLocalKey(name: String) : LocalKey(name)
