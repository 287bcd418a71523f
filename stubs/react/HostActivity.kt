// Stand-in for React Native's ReactActivity under the name Expo's reload code uses.
package react

typealias HostActivity = reacthost.BaseActivity
