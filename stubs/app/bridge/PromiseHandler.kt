// Stand-in for Expo's Promise under a third package name: the same type as modules.PromiseHandler.
package app.bridge

typealias PromiseHandler = modules.PromiseHandler
