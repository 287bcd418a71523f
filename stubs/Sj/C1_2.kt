// Stand-in for Firestore query get source (obfuscated): a its owner.
package Sj

class C1_2(@JvmField val a: Any?)
