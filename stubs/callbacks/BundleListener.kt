// Stand-in for React Native's dev bundle listener and source-map callback (plain).
package callbacks

interface BundleListener {
    fun onBundleLoaded()
}

interface Filter {
    fun onSourceMap(sourceMap: String?)
}
