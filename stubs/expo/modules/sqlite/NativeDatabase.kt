// Stand-in for expo-sqlite's NativeDatabase: an open database, known by its name (e).
package expo.modules.sqlite

class NativeDatabase(@JvmField val e: String)
