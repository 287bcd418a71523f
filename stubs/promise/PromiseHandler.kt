// Stand-in for Expo's Promise under expo-iap's import name: the same type as modules.PromiseHandler.
package promise

typealias PromiseHandler = modules.PromiseHandler
