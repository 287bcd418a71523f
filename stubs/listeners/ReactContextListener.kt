// Stand-in for React Native's ReactInstanceEventListener: the host's listeners told when the React context is ready.
package listeners

typealias ReactContextListener = hostconfig.HostListener
