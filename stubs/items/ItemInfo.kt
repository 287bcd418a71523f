// Stand-in for an expo-updates asset entry being filtered.
package items

class ItemInfo(@JvmField val key: String?)
