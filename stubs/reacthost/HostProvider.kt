// Stand-in for React Native's ReactApplication: the application that owns the React host.
package reacthost

interface HostProvider {
    val host: ReactHost
}
