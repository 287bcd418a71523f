// Stand-in for Expo's native modules proxy under the host's name: Expo's NativeModulesProxy.
package hostconfig

typealias ExpoModulesProxy = expo.modules.adapters.react.NativeModulesProxy
