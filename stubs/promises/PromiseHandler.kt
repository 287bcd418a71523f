// Stand-in for Expo's Promise under a second package name: the same type as modules.PromiseHandler.
package promises

typealias PromiseHandler = modules.PromiseHandler
