// Stand-in for Kotlin's collectionSizeOrDefault under an obfuscated name: the same object as collections.CollectionUtils.
package ak

typealias o = collections.CollectionUtils
