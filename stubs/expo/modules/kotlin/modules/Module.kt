// Stand-in for Expo's Module under its full package name: the same type as modules.Module.
package expo.modules.kotlin.modules

typealias Module = modules.Module
