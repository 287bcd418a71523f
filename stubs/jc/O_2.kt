// Stand-in for Firestore's Source (obfuscated): default, server or cache.
package jc

enum class O_2 { DEFAULT, SERVER, CACHE }
