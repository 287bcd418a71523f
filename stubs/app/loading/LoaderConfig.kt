// Stand-in for a library loader config: a store and a provider.
package app.loading

class LoaderConfig(val store: Any?, val provider: Any?)
