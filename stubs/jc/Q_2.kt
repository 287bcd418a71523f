// Stand-in for Firestore's pipeline snapshot (obfuscated): the result rows.
package jc

class Q_2(@JvmField val results: List<Map<String, Any?>>)
