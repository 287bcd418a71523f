// Stand-in for Expo's Promise under a fourth package name: the same type as modules.PromiseHandler.
package bridge

typealias PromiseHandler = modules.PromiseHandler
