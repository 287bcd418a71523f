// Stand-in for Firestore's Pipeline (obfuscated): c is its stages.
package jc

class Y_2(@JvmField val c: List<rc.b0_2>)
