// Stand-in for React Native's PackagerConnectionSettings: where the Metro packager runs.
package packager

class PackagerConnectionSettings(@JvmField val debugServerHost: String, @JvmField val packageName: String)
