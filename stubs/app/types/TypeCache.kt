// Stand-in for Expo's type cache under the name the view modules use: the same object as types.TypeCache.
package app.types

typealias TypeCache = types.TypeCache
