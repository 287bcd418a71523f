// Stand-in for Expo's AnyType under the name the view modules use: the same class as types.TypeInfo.
package app.types

typealias TypeDescriptor = types.TypeInfo
