// Stand-in for expo-iap's call log under a second package name.
package app.core

typealias AppContextHolder = app.util.AppContextHolder
