// Stand-in for Expo's Package under the name some callers use.
package modules

typealias PackageProvider = expo.modules.core.interfaces.Package
