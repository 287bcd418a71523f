// Stand-in for Expo's ReactNativeHostHandler: a package's hook into the React host.
package hosting

interface ReactHostHandler {
    val source: Any?
}
