// Stand-in for Compose foundation's LazyLayoutPrefetchState.PrefetchHandle.
package prefetch

class PrefetchHandle(val index: Int)
